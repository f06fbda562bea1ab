package com.wd.base;

import android.app.Activity;
import android.os.Message;

/**
 * What a Unity host activity hands to its {@link WDUtils} helper.
 */
public interface WDUtilsInterface {

    /**
     * When false, WDUtils writes none of its lifecycle lines.
     */
    boolean isDebugLog();

    Activity getActivity();

    boolean onBeforeHandleMessage(Message msg);

    String onBeforeHandleRetStringMessage(int cmd, String data);

    void unityCallback(int cmd, String code, int mode);
}
