/*
 * Holds process-wide app state behind a static singleton: the application, the activity in front,
 * handlers for posting work and a small cache. Subclasses supply the login and session behaviour.
 * setCurrentActivity must be kept current, because posting, toasts and the 401 login redirect all
 * depend on that activity. HTTP errors go through handleHttpError, which picks either a toast or
 * the logout-and-login path by status code.
 */
package com.vallenix.android.common;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.network.exception.HttpStatusException;

import unnamed.DimenUtils2;
import unnamed.LocalBroadcastHelper;
import unnamed.PageLogger;
import unnamed.Router;

public abstract class AppRuntime {

    /**
     * Must be assigned before getInstance is used, or getInstance throws.
     */
    public static AppRuntime instance;

    /**
     * Holds up to 10 entries and evicts the least recently used one.
     */
    public LruCache<Integer, Object> cache = new LruCache<>(10);

    public Application application;
    public FbActivity currentActivity;
    public Handler activityHandler;
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public long lastToastTime;

    public AppRuntime() {
        PageLogger.registerForegroundListener();
    }

    public static AppRuntime getInstance() {
        if (instance == null) {
            throw new RuntimeException("Empty runtime instance.");
        }

        return instance;
    }

    public abstract boolean isLoggedIn();

    public abstract void onActivityChanged(FbActivity activity);

    public abstract void onActivityResumed(FbActivity activity);

    public abstract void onLogout();

    public abstract void clearSession();

    public abstract String getRuntimeName();

    public final boolean isCurrentActivityExcluded() {
        if (currentActivity == null) {
            return false;
        }

        for (Class activityClass : FbAppConfig.getInstance().getExcludedActivities()) {
            if (activityClass.isInstance(currentActivity)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for 401, after logging out and opening the login route from the current
     * activity. The route is not opened when there is no activity or when the activity is one of
     * the config's excluded ones.
     */
    public boolean handleUnauthorized(int statusCode, Throwable e) {
        if (statusCode == 401) {
            onLogout();
            if (!isCurrentActivityExcluded() && currentActivity != null) {
                Router.getInstance().open(currentActivity, "/login/router");
            }
            return true;
        }
        return false;
    }

    /**
     * The checks run in order. 401 logs out. 500 to 599 shows the server message. An online server
     * with logging off shows a generic network message. Anything else shows the status code, so a
     * 404 on a test server shows the formatted code message.
     */
    public void handleHttpError(HttpStatusException e) {
        int statusCode = e.getStatusCode();

        if (statusCode == 401) {
            handleUnauthorized(statusCode, e);
        }
        else if (statusCode >= 500 && statusCode < 600) {
            showToastById(R.string.tip_load_failed_server_error);
        }
        else if (FbAppConfig.getInstance().getServerType() == FbAppConfig.ServerType.ONLINE &&
                !FbAppConfig.getInstance().isLogEnabled()) {
            showToastById(R.string.tip_load_failed_network_error);
        }
        else {
            String message = getString2(R.string.network_error_with_status_code);
            showToast(String.format(message, statusCode));
        }
    }

    /**
     * Returns false and drops the runnable when no activity is set.
     */
    public boolean post(Runnable runnable) {
        if (activityHandler != null) {
            activityHandler.post(runnable);
            return true;
        }
        else {
            return false;
        }
    }

    public boolean postDelayed(Runnable runnable, long delayMillis) {
        if (activityHandler != null) {
            activityHandler.postDelayed(runnable, delayMillis);
            return true;
        }
        else {
            return false;
        }
    }

    public void runOnMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public void sendBroadcast(Intent intent) {
        // Goes through the static instance's application, so setApplication must already have been
        // called on that instance.
        LocalBroadcastHelper.getInstance(getInstance().getApplication()).sendBroadcast(intent);
    }

    public void sendAction(String action) {
        sendBroadcast(new Intent(action));
    }

    public void setApplication(Application app) {
        this.application = app;
    }

    public void setCurrentActivity(FbActivity currentActivity) {
        this.currentActivity = currentActivity;
        if (currentActivity != null) {
            // The handler is bound to the calling thread's looper, so this must be called from a
            // thread that has one, normally the main thread.
            activityHandler = new Handler();
        }
        else {
            activityHandler = null;
        }
    }

    public final Application requireApplication() {
        return this.application;
    }

    public Application getApplication() {
        return application;
    }

    public FbActivity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Depends on setApplication having been called.
     */
    public final String getString2(int resId) {
        return requireApplication().getString(resId);
    }

    public final void showToast(String message) {
        // Shows toasts only while the current activity is set and not paused, and only on the main
        // thread; calls from other threads are dropped, not posted.
        if (isActivityAlive() && Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId()) {
            //防重复code
            long current = System.currentTimeMillis();
            // Drops messages within 2000 ms of the last shown toast. A toast shown at 0 ms blocks
            // one at 1500 ms, and one at 2500 ms shows, because only shown toasts move
            // lastToastTime.
            if (current - lastToastTime > 2000) {
                DimenUtils2.toast(message);
                lastToastTime = current;
            }
        }
    }

    public final void showToastById(int msgId) {
        showToast(getString2(msgId));
    }

    public boolean isActivityAlive() {
        return currentActivity != null && !currentActivity.isPaused();
    }
}
