/*
 * Generic Unity host activity that creates one WDUtils helper per instance through the subclass
 * factory, starts it, then passes it to initSdk, and forwards lifecycle, activity-result and
 * permission events to it. The helper is only created when WDUnityPlayerActivity built a player,
 * so a duplicate host that finished itself keeps a null helper and the null-guarded lifecycle
 * hooks do nothing.
 */
package com.wd.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

public abstract class BaseActivity<T extends WDUtils> extends WDUnityPlayerActivity implements WDUtilsInterface {
    private T wdutils = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null player means the superclass already called finish(); returning here avoids
        // starting a helper for an activity that is closing.
        if (mUnityPlayer == null)
            return;

        wdutils = getWDUtilsInstance();
        // start(this) runs before initSdk, so subclasses receive a helper already bound to this
        // activity.
        wdutils.start(this);
        initSdk(this.wdutils);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (wdutils != null)
            wdutils.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        // The helper hears resume, pause, stop and destroy before the player does, while start is
        // forwarded only after super.onStart.
        if (wdutils != null)
            wdutils.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (wdutils != null)
            wdutils.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (wdutils != null)
            wdutils.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (wdutils != null)
            wdutils.onDestory();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean isDebugLog() {
        return false;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public boolean onBeforeHandleMessage(Message msg) {
        return false;
    }

    @Override
    public String onBeforeHandleRetStringMessage(int cmd, String data) {
        return null;
    }

    @Override
    public void unityCallback(int cmd, String code, int mode) {
		// Forwards the three values unchanged to the static Unity bridge.
		WDLibraryAndroidUnity.android_callback(cmd, code, mode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        wdutils.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        wdutils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /*返回本Activity使用的WDUtils實例*/
    protected abstract T getWDUtilsInstance();

    /*對應sdk的後初始化 initSDK方法 當sdk初始化後回調此方法*/
    protected abstract void initSdk(T wdutils);

}
