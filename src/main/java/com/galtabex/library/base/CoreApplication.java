/*
 * Base application class that keeps a static handle to the running Application and sets up the
 * Mars xlog logger. attachBaseContext stores the instance before onCreate runs, and onCreate
 * starts the logger only when the process is the app's main one. Subclasses say whether the build
 * is in debug mode and provide the log paths and file prefix.
 */
package com.galtabex.library.base;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import androidx.multidex.MultiDexApplication;

import com.tencent.mars.xlog.Log;
import com.tencent.mars.xlog.Xlog;

import java.util.List;

abstract public class CoreApplication extends MultiDexApplication implements LogConfig {

    /**
     * Null until attachBaseContext runs; getInstance returns whatever is stored here, so callers
     * that run earlier get null.
     */
    public static Application application;

    public static Application getInstance() {
        return application;
    }

    /**
     * 初始化Mars日志系统
     */
    private void initLogger() {
        // Both native libraries are loaded before any Xlog call, since those calls go into native
        // code.
        System.loadLibrary("c++_shared");
        System.loadLibrary("marsxlog");
        String logPath = getLogPath();
        String cachePath = getLogCachePath();
        // The debug and release branches pass a different first argument to appenderOpen, and only
        // debug mode also writes log output to the console.
        if(isDebugMode()) {
            Xlog.appenderOpen(1, 0, cachePath, logPath, getLogNamePrefix(),0,null);
            Xlog.setConsoleLogOpen(true);
        } else {
            Xlog.appenderOpen(2, 0, cachePath,logPath, getLogNamePrefix(),0,null);
            Xlog.setConsoleLogOpen(false);
        }
        // Log calls are routed to the Xlog appender only after this line; log calls made before it
        // do not reach that appender.
        Log.setLogImp(new Xlog());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        System.out.println("init Application = " + getPackageName());
        application = this;
    }

    public abstract boolean isDebugMode();

    /**
     * 判断是否是主进程
     */
    protected boolean isMainProcess() {
        List<ActivityManager.RunningAppProcessInfo> processes = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE))
                .getRunningAppProcesses();
        String mainProcessName = getPackageName();
        int myPid = Process.myPid();
        // The main process is the entry whose pid is this process and whose name equals the
        // package name; processes with other names return false.
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Processes other than the main one skip initLogger, so they neither load the native
        // libraries nor open the log appender.
        if(isMainProcess()) {
            initLogger();
        }
    }
}
