package com.quaviro.webview;

/**
 * 这里存放了WebView布局文件的ID值，以及WebView界面的动画资源ID的引用值
 */
public final class R {

	/**
	 * 这里存放了WebView布局文件使用的ID值
	 */
	public static final class id {

		/**
		 * WebView将要填充此Activity的容器
		 */
		public static final int container_webview = 0x7f050000;

		/** {@link WebView}对应的`id`值 */
		public static final int wv_webview = 0x7f050009;

		private id() {
		}
	}

	/**
	 * 这里存放了WebView界面的动画资源id值
	 */
	public static final class anim {

		/** 什么动画都不做 */
		public static final int no_animation = 0x7f010000;

		/** 从下往上进入的动画 */
		public static final int tanslate_in_down = 0x7f010001;

		/** 与{@link #tanslate_in_down}对应的退出动画 */
		public static final int translate_out_down = 0x7f010002;

		/** 放大动画 */
		public static final int zoomin = 0x7f010003;

		/** 与{@link #zoomin}对应的缩小动画 */
		public static final int zoomout = 0x7f010004;

		private anim() {
		}
	}

	/**
	 * 这里存放了内建显示WebView布局文件的ID值
	 */
	public static final class layout {

		/** WebView界面 */
		public static final int layout_webview = 0x7f060003;

		private layout() {
		}
	}

	private R() {
	}
}
