package com.quaviro.webview;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

/**
 * 此`Activity`展示一个{@link WebViewUnity}界面。
 * 
 * 此`Activity`接收一个URL字符串。并将{@link #webViewUnity}初始化一次。
 */
public class WebViewActivity extends Activity {

	/**
	 * Minimum gap in milliseconds between two back presses; nothing in this class reads it yet.
	 */
	private static final int BACK_PRESSED_INTERVAL = 2000;
	/**
	 * {@link WebViewUnity}的持有的引用
	 */
	public static WebViewUnity webViewUnity;
	/**
	 * 最后一次按下返回键的时间
	 */
	private long currentBackPressedTime = 0L;

	/*
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// 获取URL
		String url = getIntent().getStringExtra("url");
		// 系统重建此`Activity`时已恢复了之前的对话框：沿用它，不再显示第二个
		WebViewUnity restored = (WebViewUnity) getFragmentManager().findFragmentByTag("main");
		if (restored != null) {
			webViewUnity = restored;
		}
		// 如果这是WebView`Activity`第一次，那么初始化
		if (webViewUnity == null) {
			// Static and created once per process (or taken over from a restored dialog), so the
			// same instance and its last url carry over to every later launch of this activity.
			webViewUnity = new WebViewUnity();
		}
		// 设置WebViewUnity
		webViewUnity.url = url;
		// A null url from the intent is still assigned and shown.
		if (restored == null) {
			webViewUnity.show(getFragmentManager(), "main");
		}
	}

}
