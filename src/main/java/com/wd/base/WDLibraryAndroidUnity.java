package com.wd.base;

import com.unity3d.player.UnityPlayer;

/**
 * Sends results from Android back to the game.
 */
public class WDLibraryAndroidUnity {

    /*把cmd、code、mode合成一条消息发给Unity*/
    public static void android_callback(int cmd, String code, int mode) {
        // cmd 3, code "ok" and mode 2 send "3|ok|2"; a "|" inside code is not escaped.
        UnityPlayer.UnitySendMessage("WDLibraryAndroidUnity", "android_callback", cmd + "|" + code + "|" + mode);
    }
}
