/*
 * Sets Tinker's shared process name before the patch loader runs. tryLoad calls
 * setTinkerProcessName. Unless Tracker.isActive() is true, it reads ShareTinkerInternals' static
 * processName field by reflection and, only if that is empty, writes a name from
 * getCurrentProcessName. That resolver tries Application.getProcessName, then
 * ActivityThread.currentProcessName, then the ActivityManager process list, and returns the first
 * non-empty answer.
 */
package com.vallenix.android.business.upgrade.hotfix;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.tencent.tinker.loader.TinkerLoader;
import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

import java.lang.reflect.Method;

import unnamed.CollectionUtils;
import unnamed.ReflectionFields;
import unnamed.SpCache;
import unnamed.Tracker;

public class FbTinkerLoader extends TinkerLoader {

    /**
     * Returns an empty string when the first two sources fail and the ActivityManager branch is
     * skipped; that branch itself may return null.
     */
    private static String getCurrentProcessName(Context applicationContext) {
        String name = getCurrentProcessNameByApplication();
        if (!CollectionUtils.isEmpty(name)) {
            return name;
        }
        name = getCurrentProcessNameByActivityThread();
        if (!CollectionUtils.isEmpty(name)) {
            return name;
        }
        // The ActivityManager lookup is only used when allowed
        if (!Tracker.isActive()) {
            return "";
        }
        name = getCurrentProcessNameByActivityManager(applicationContext);
        return name;
    }

    /**
     * Matches this process's pid against the running app processes and returns null for a null
     * context, a missing service or no match.
     */
    private static String getCurrentProcessNameByActivityManager(Context context) {
        if (context == null) {
            return null;
        }
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        if (mActivityManager != null) {
            for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager
                    .getRunningAppProcesses()) {
                if (appProcess.pid == pid) {
                    return appProcess.processName;
                }
            }
        }
        return null;
    }

    private static String getCurrentProcessNameByActivityThread() {
        String processName = null;
        try {
            // Loads the class without initializing it; any failure is printed and yields null.
            Method declaredMethod = Class.forName("android.app.ActivityThread", false,
                    Application.class.getClassLoader())
                    .getDeclaredMethod("currentProcessName", new Class[0]);
            declaredMethod.setAccessible(true);
            Object invoke = declaredMethod.invoke(null, new Object[0]);
            if (invoke instanceof String) {
                processName = (String) invoke;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return processName;
    }

    private static String getCurrentProcessNameByApplication() {
        // Application.getProcessName exists only from API 28, so older devices fall through to the
        // next source.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        return null;
    }

    public static void setTinkerProcessName(Application application) {
        // Runs before the Tracker check, so it happens even when the rest is skipped.
        SpCache.init(application);
        if (Tracker.isActive()) {
            return;
        }
        try {
            Object obj = ReflectionFields.getStaticFieldValue(ShareTinkerInternals.class, "processName");
            // A value that is already present is never overwritten.
            if (CollectionUtils.isNotEmpty(obj)) {
                return;
            }
            ReflectionFields.setStaticFieldValue(ShareTinkerInternals.class, "processName",
                    getCurrentProcessName(application));
            Log.i("FbTinker", "--- processName=" + ReflectionFields.getStaticFieldValue(ShareTinkerInternals.class, "processName"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Intent tryLoad(final TinkerApplication app) {
        // Runs before super.tryLoad so the loader reads the name set here.
        setTinkerProcessName(app);
        return super.tryLoad(app);
    }
}
