/*
 * Drives AppActivity under Robolectric and checks it through log lines: the player logs each call
 * it receives under "Unity", the helper under "WDUtils" and the activity under "AppActivity".
 * Tests change the installed package's meta-data before a launch to turn debug logging and crash
 * reporting on or off. Every controller is kept so the @After hook can tear down any host still
 * alive.
 */
package com.wd.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * Every controller a test builds, so destroyHosts can end them even when an assertion fails
     * mid-test.
     */
    private final List<ActivityController<AppActivity>> hosts = new ArrayList<>();

    @After
    public void destroyHosts() {
        // Tests also call this mid-test and may destroy hosts themselves, so hosts already
        // destroyed are skipped.
        for (ActivityController<AppActivity> host : hosts)
            if (!host.get().isDestroyed())
                host.pause().stop().destroy();
    }

    private AppActivity launch() {
        ActivityController<AppActivity> host = Robolectric.buildActivity(AppActivity.class).setup();
        hosts.add(host);
        return host.get();
    }

    private static Bundle metaData() {
        String name = RuntimeEnvironment.getApplication().getPackageName();
        // The live meta-data Bundle of the installed package, so a put here is seen by the next
        // launch.
        return shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(name).applicationInfo.metaData;
    }

    /** The log lines of the engine, the helper and the activity, in order, as "tag msg". */
    private static List<String> logs() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs())
            if (item.tag.equals("Unity") || item.tag.equals("WDUtils") || item.tag.equals("AppActivity"))
                lines.add(item.tag + " " + item.msg);
        // Clearing after each read makes every call return only lines logged since the previous
        // one; tests call logs() alone to drop earlier output.
        ShadowLog.clear();
        return lines;
    }

    @Test
    public void launchShowsFocusedPlayerAndReleaseSettingsKeepLogsOff() {
        AppActivity activity = launch();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The player is the first child of the content frame.
        UnityPlayer player = (UnityPlayer) content.getChildAt(0);
        assertSame(activity, UnityPlayer.currentActivity);
        assertTrue(player.isFocused());
        List<String> lines = logs();
        // With no meta-data set, debug mode reads false, crash setup is skipped and the helper
        // logs nothing.
        assertTrue(lines.contains("AppActivity -----是否是debug模式------false"));
        assertFalse(lines.contains("AppActivity -----初始化carsh---------"));
        assertFalse(lines.toString().contains("WDUtils"));
    }

    @Test
    public void settingsOfAnyTypeTurnLogsOnAndAbsentOff() {
        // An int setting turns debug on just as a text one would, since getMetaData turns any
        // value into text.
        metaData().putInt("APP_DEBUG_LOG", 1);
        metaData().putString("CRASH_REPORT_KEY", "key");
        launch();
        List<String> lines = logs();
        assertTrue(lines.contains("AppActivity -----是否是debug模式------true"));
        assertTrue(lines.contains("AppActivity -----初始化carsh---------"));
        assertTrue(lines.contains("WDUtils onStart"));
        // Destroys the first host so the next launch is not turned away as a second host.
        destroyHosts();

        metaData().remove("APP_DEBUG_LOG");
        metaData().remove("CRASH_REPORT_KEY");
        launch();
        lines = logs();
        assertTrue(lines.contains("AppActivity -----是否是debug模式------false"));
        assertFalse(lines.contains("AppActivity -----初始化carsh---------"));
    }

    @Test
    public void lifecycleAndResultsReachHelperAndPlayerInOrder() {
        metaData().putString("APP_DEBUG_LOG", "1");
        // Only create and start run; the following logs() drops startup lines so the list begins
        // at resume.
        ActivityController<AppActivity> host = Robolectric.buildActivity(AppActivity.class).create().start();
        hosts.add(host);
        logs();
        host.resume();
        Intent request = new Intent(Intent.ACTION_VIEW);
        host.get().startActivityForResult(request, 7);
        // Request 7 with RESULT_OK, which is -1, and no data logs as "7 -1 null".
        shadowOf(host.get()).receiveResult(request, Activity.RESULT_OK, null);
        host.get().onRequestPermissionsResult(8, new String[] {"p"}, new int[] {0});
        host.pause().stop().destroy();
        // On resume, pause and destroy the helper hears the callback before the player; stop
        // reaches only the helper.
        assertEquals(List.of("WDUtils onResume", "Unity resume",
                "WDUtils onActivityResult 7 -1 null", "WDUtils onRequestPermissionsResult 8 [p] [0]",
                "WDUtils onPause", "Unity pause", "WDUtils onStop", "WDUtils onDestory", "Unity destroy"), logs());
    }

    @Test
    public void secondHostFinishesWhileFirstLives() {
        AppActivity first = launch();
        AppActivity second = launch();
        // A second launch while the first lives finishes at once and leaves currentActivity on the
        // first.
        assertTrue(second.isFinishing());
        assertSame(first, UnityPlayer.currentActivity);
        logs();
        second.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
        // The finishing host passes memory trims to no player, so nothing is logged.
        assertEquals(List.of(), logs());

        destroyHosts();
        // Once every host is destroyed, a new launch runs normally and becomes currentActivity.
        AppActivity third = launch();
        assertFalse(third.isFinishing());
        assertSame(third, UnityPlayer.currentActivity);
    }

    @Test
    public void systemEventsAndInputReachPlayer() {
        AppActivity activity = launch();
        logs();
        Intent intent = new Intent("next");
        // newIntent through the controller also replaces the activity's intent.
        hosts.get(0).newIntent(intent);
        assertSame(intent, activity.getIntent());
        activity.onLowMemory();
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        // Three memory calls yield only two lowMemory lines, so one of them does not reach the
        // player.
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
        activity.onConfigurationChanged(new Configuration());
        activity.onWindowFocusChanged(false);
        long now = SystemClock.uptimeMillis();
        MotionEvent touch = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 2, 0);
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        // The character constructor builds an ACTION_MULTIPLE key event, the third injected event
        // and the eighth line checked below.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(now, "ab", 0, 0)));
        assertTrue(activity.onTouchEvent(touch));
        assertTrue(activity.onGenericMotionEvent(touch));
        List<String> lines = logs();
        assertEquals(List.of("newIntent", "lowMemory", "lowMemory", "configurationChanged", "windowFocusChanged",
                "injectEvent", "injectEvent", "injectEvent", "injectEvent", "injectEvent"),
                lines.stream().map(line -> line.split(" ")[1]).toList());
        assertTrue(lines.get(7).contains("ACTION_MULTIPLE"));
    }

    @Test
    public void unityCallbackSendsOneMessageToGame() {
        AppActivity activity = launch();
        logs();
        activity.unityCallback(3, "ok", 2);
        // cmd, code and mode arrive joined by "|" in one message to the android_callback method of
        // the WDLibraryAndroidUnity object.
        assertEquals(List.of("Unity UnitySendMessage WDLibraryAndroidUnity android_callback 3|ok|2"), logs());
    }
}
