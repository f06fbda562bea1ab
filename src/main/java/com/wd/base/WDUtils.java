/*
 * Logs each host lifecycle callback and result under the tag WDUtils, and reads application
 * meta-data as text. start must run before the other instance methods: it stores the interface
 * that log asks on every call whether logging is on. It also copies that interface's activity into
 * a static field that the static getMetaData reads, so getMetaData needs some helper to have been
 * started first.
 */
package com.wd.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.Arrays;

/**
 * SDK helper of a Unity host activity: it follows the host's lifecycle and reads the app's settings.
 */
public class WDUtils {
    private static final String TAG = "WDUtils";
    // Static because getMetaData is static.
    private static Activity activity;
    /**
     * Set only by start and never cleared, so each lifecycle method after start goes through this
     * interface.
     */
    private WDUtilsInterface wdInterface;

    public void start(WDUtilsInterface wdInterface) {
        this.wdInterface = wdInterface;
        // The field is shared by every instance, so the helper started last decides which activity
        // getMetaData reads.
        activity = wdInterface.getActivity();
    }

    public void onStart() {
        log("onStart");
    }

    public void onResume() {
        log("onResume");
    }

    public void onPause() {
        log("onPause");
    }

    public void onStop() {
        log("onStop");
    }

    public void onDestory() {
        log("onDestory");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        log("onActivityResult " + requestCode + " " + resultCode + " " + data);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        log("onRequestPermissionsResult " + requestCode + " " + Arrays.toString(permissions) + " "
                + Arrays.toString(grantResults));
    }

    /**
     * The flag is asked per message, so a change in isDebugLog takes effect on the next call.
     */
    private void log(String msg) {
        if (wdInterface.isDebugLog())
            Log.d(TAG, msg);
    }

    /*读取application的meta-data，任何类型都转成文本，没有时返回null*/
    public static String getMetaData(String key) {
        try {
            ApplicationInfo info = activity.getPackageManager()
                    .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares none; Bundle.get returns any type boxed,
            // so an int 1 becomes the text "1".
            Object value = info.metaData == null ? null : info.metaData.get(key);
            return value == null ? null : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package gives the same null as a missing key.
            return null;
        }
    }

    public static boolean isKeyEmpty(String key) {
        // Treats null and "" alike, so an absent key from getMetaData counts as empty.
        return key == null || key.isEmpty();
    }
}
