/*
 * Runs WebViewActivity under Robolectric with a url extra and checks the dialog through the static
 * WebViewActivity.webViewUnity field. The first test launches twice and expects the same dialog
 * object to be reused with the newer url loaded. The second test saves state, clears the static
 * field and restores from the bundle, expecting exactly one fragment showing the saved url.
 */
package com.quaviro.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    private static ActivityController<WebViewActivity> build(String url) {
        // The url travels as the "url" extra of the launching intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", url);
        return Robolectric.buildActivity(WebViewActivity.class, intent);
    }

    private static ActivityController<WebViewActivity> launch(String url) {
        // setup drives the activity through create, start, postCreate, resume and visible, so the
        // dialog is shown when it returns.
        return build(url).setup();
    }

    private static String loadedUrl() {
        // Needs the dialog to be showing; the shadow records the last url passed to loadUrl.
        WebView webView = WebViewActivity.webViewUnity.getDialog().findViewById(R.id.wv_webview);
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void showsPortraitDialogLoadingUrlAndReusesItWithNewestUrl() {
        ActivityController<WebViewActivity> first = launch("https://example.com/a");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, first.get().getRequestedOrientation());
        WebViewUnity shown = WebViewActivity.webViewUnity;
        assertEquals("https://example.com/a", loadedUrl());
        // Idling the main looper runs the work the teardown posted, so the next launch starts from
        // a settled state.
        first.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();

        ActivityController<WebViewActivity> second = launch("https://example.com/b");
        // The static field outlives the first activity, so the second launch must reuse that
        // fragment and load the new url into it.
        assertSame(shown, WebViewActivity.webViewUnity);
        assertEquals("https://example.com/b", loadedUrl());
        second.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void restoredAfterProcessDeathShowsOneDialogWithUrl() {
        ActivityController<WebViewActivity> first = launch("https://example.com/c");
        Bundle saved = new Bundle();
        first.saveInstanceState(saved).pause().stop().destroy();
        // Clearing the static field mimics process death, where statics are lost but the saved
        // Bundle survives.
        WebViewActivity.webViewUnity = null;

        // setup with the bundle hands it to onCreate and onRestoreInstanceState, so the fragment
        // manager recreates the saved dialog.
        ActivityController<WebViewActivity> restored = build("https://example.com/c").setup(saved);
        shadowOf(Looper.getMainLooper()).idle();
        // One fragment means the activity did not add a second dialog on top of the restored one.
        assertEquals(1, restored.get().getFragmentManager().getFragments().size());
        assertEquals("https://example.com/c", loadedUrl());
    }
}
