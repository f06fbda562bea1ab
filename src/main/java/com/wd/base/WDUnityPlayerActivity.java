/*
 * Hosts a UnityPlayer view and relays lifecycle, memory, configuration, focus, intent and input
 * events to it. Only one live host is allowed: onCreate finishes a second instance without
 * creating a player, and every relay checks mUnityPlayer for null so that instance falls back to
 * plain Activity behaviour. Subclasses read mUnityPlayer after super.onCreate to tell the two
 * cases apart.
 */
package com.wd.base;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.unity3d.player.UnityPlayer;

public class WDUnityPlayerActivity extends Activity {
    /**
     * Null until onCreate creates the player, and stays null for an instance finished as a
     * duplicate.
     */
    protected UnityPlayer mUnityPlayer;

    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this runs ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
        super.onCreate(savedInstanceState);
        // currentActivity still pointing at a host that is neither finishing nor destroyed means
        // another instance already owns the player.
        if (UnityPlayer.currentActivity != null && !UnityPlayer.currentActivity.isFinishing()
                && !UnityPlayer.currentActivity.isDestroyed()) {
            //已有未结束的Unity宿主Activity时，直接关闭本Activity，不再创建player
            finish();
            return;
        }
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
    }

    // Pass the new intent to Unity
    protected void onNewIntent(Intent intent)
    {
        // Replacing the stored intent keeps getIntent() in step with the latest launch.
        setIntent(intent);
        if(mUnityPlayer != null)
            mUnityPlayer.newIntent(intent);
    }

    protected void onDestroy()
    {
        if(mUnityPlayer != null)
            mUnityPlayer.destroy();
        super.onDestroy();
    }

    // Pause Unity
    protected void onPause()
    {
        super.onPause();
        if(mUnityPlayer != null)
            mUnityPlayer.pause();
    }

    // Resume Unity
    protected void onResume()
    {
        super.onResume();
        if(mUnityPlayer != null)
            mUnityPlayer.resume();
    }

    protected void onStart()
    {
        super.onStart();
    }

    protected void onStop()
    {
        super.onStop();
    }

    // Low Memory Unity
    public void onLowMemory()
    {
        super.onLowMemory();
        if(mUnityPlayer != null)
            mUnityPlayer.lowMemory();
    }

    // Trim Memory Unity
    public void onTrimMemory(int level)
    {
        super.onTrimMemory(level);
        // Lower trim levels are ignored; only a critical trim while running triggers the player's
        // low-memory handling.
        if(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL == level)
        {
            if(mUnityPlayer != null)
                mUnityPlayer.lowMemory();
        }
    }

    // Notify Unity of the configuration change.
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        if(mUnityPlayer != null)	mUnityPlayer.configurationChanged(newConfig);
    }

    // Notify Unity of the focus change.
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        if(mUnityPlayer != null)
            mUnityPlayer.windowFocusChanged(hasFocus);
    }

    // Inject multiple-type key events directly into Unity.
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        // Multiple-character key events go straight to the player; other keys continue through
        // normal dispatch and may reach onKeyDown or onKeyUp below.
        if(event.getAction() == KeyEvent.ACTION_MULTIPLE && mUnityPlayer != null)
            return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }

    // Pass any events not handled by (unfocused) views straight to UnityPlayer
    public boolean onKeyUp(int keyCode, KeyEvent event)	 				{ if(mUnityPlayer != null) return mUnityPlayer.injectEvent(event); return super.onKeyUp(keyCode, event); }
    /**
     * When a player exists its injectEvent result is returned as-is and the Activity default is
     * skipped.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event)					{ if(mUnityPlayer != null) return mUnityPlayer.injectEvent(event); return super.onKeyDown(keyCode, event); }
    public boolean onTouchEvent(MotionEvent event)							{ if(mUnityPlayer != null) return mUnityPlayer.injectEvent(event); return super.onTouchEvent(event); }
    public boolean onGenericMotionEvent(MotionEvent event) 				{ if(mUnityPlayer != null) return mUnityPlayer.injectEvent(event); return super.onGenericMotionEvent(event); }
}
