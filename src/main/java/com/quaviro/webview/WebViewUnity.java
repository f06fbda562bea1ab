/*
 * Shows a dialog fragment whose layout holds a WebView and loads the public url field into it when
 * the view is created, so url must be set before the fragment is shown.
 */
package com.quaviro.webview;

import android.app.DialogFragment;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * 以对话框的形式展示一个WebView，加载{@link #url}。
 */
public class WebViewUnity extends DialogFragment {

	/** 要加载的URL */
	public String url;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.layout_webview, container, false);
		WebView webView = view.findViewById(R.id.wv_webview);
		Log.d("WebViewUnity", "loadUrl " + url);
		// The url is read only here, so a value set after the view exists reaches the WebView only
		// when the view is created again.
		webView.loadUrl(url);
		return view;
	}
}
