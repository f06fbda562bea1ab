/*
 * Concrete Unity host activity that supplies a WDUtilsESports helper to BaseActivity, logs startup
 * diagnostics driven by manifest meta-data, and declines every message pre-handling hook.
 */
package com.wd.app;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.wd.base.BaseActivity;
import com.wd.base.WDUtils;
import com.wd.sports.WDUtilsESports;

public class AppActivity  extends BaseActivity<WDUtilsESports> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected WDUtilsESports getWDUtilsInstance() {
        return new WDUtilsESports();
    }

    @Override
    protected void initSdk(WDUtilsESports sports) {
        Log.d("AppActivity", "-----是否是debug模式------"+isDebugLog());
        //配置了崩溃上报key时输出日志
        String crash_key = WDUtils.getMetaData("CRASH_REPORT_KEY");
        // Only a log line is written when a crash key is configured; nothing else is set up here.
        if(!WDUtils.isKeyEmpty(crash_key)){
            Log.d("AppActivity", "-----初始化carsh---------");
        }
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
    public boolean isDebugLog() {
        String isDebug = WDUtils.getMetaData("APP_DEBUG_LOG");
        // Comparing from the constant side gives false when the entry is missing (null), so only
        // the exact value "1" turns debug logging on.
        return "1".equals(isDebug);
    }
}
