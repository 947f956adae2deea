/*
 * Application base that registers an app-wide local broadcast receiver and watches activity starts
 * and stops to detect a return from the background. Subclasses pick the actions they want by
 * filling the filter in initBroadcastFilter and handle them in onBroadcast; onCreate calls the
 * first directly and routes received broadcasts to the second. It counts started activities and
 * records the time of the last stop. When the first activity starts again after more than ten
 * seconds, it sends a local broadcast.
 */
package com.vallenix.android.common;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import unnamed.BroadcastRegistry;
import unnamed.LocalBroadcastHelper;

@Deprecated
public abstract class FbApplication extends Application implements BroadcastRegistry.OnBroadcastListener {
    /**
     * Milliseconds the app must spend with no started activity before a return counts as coming
     * back from the background.
     */
    private static final long BACKGROUND_TIME = 10 * 1000L;
    private static FbApplication instance;
    private BroadcastReceiver appScopeReceiver;
    private int activityCount;
    /**
     * Starts at construction time, so an activity started within ten seconds of launch does not
     * trigger the broadcast.
     */
    private long lastStopTime = System.currentTimeMillis();

    @Override
    public void onCreate() {
        super.onCreate();
        appScopeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Each broadcast goes to the analytics helper first, then to onBroadcast.
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                onBroadcast(intent);
            }
        };
        IntentFilter filter = new IntentFilter();
        // The subclass fills the filter before registration, so actions added afterwards are not
        // received.
        initBroadcastFilter(filter);
        LocalBroadcastHelper.getInstance(this).registerReceiver(appScopeReceiver, filter);
        // The static instance is set only after registration, so getInstance returns null until
        // onCreate reaches this point.
        FbApplication.instance = this;
        initActivityLifeCallback();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        LocalBroadcastHelper.getInstance(this).unregisterReceiver(appScopeReceiver);
    }

    @Override
    public void onBroadcast(Intent intent) {

    }

    public void initBroadcastFilter(IntentFilter filter) {

    }

    public boolean hasPermission(String permission) {
        // Checks against the static instance rather than this object.
        int res = FbApplication.instance.getPackageManager().checkPermission(permission,
                FbApplication.instance.getPackageName());
        return res == PackageManager.PERMISSION_GRANTED;
    }

    abstract public void initAppConfig();

    abstract public void initSingletonFactory();

    abstract public void initDataSource();

    abstract public void initRuntime();

    public static FbApplication getInstance() {
        return FbApplication.instance;
    }

    private void initActivityLifeCallback() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Fires only on the move from zero started activities: with the last stop at 0 s,
                // a start at 12 s sends the broadcast and a start at 5 s does not.
                if (activityCount == 0 && System.currentTimeMillis() - lastStopTime >
                        BACKGROUND_TIME) {
                    Intent sticky = new Intent("app.backgroundToForeground");
                    LocalBroadcastHelper.getInstance(getBaseContext()).sendBroadcast(sticky);
                }
                activityCount += 1;
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Decremented on every stop, so the count is back at zero when every started
                // activity has stopped.
                activityCount -= 1;
                lastStopTime = System.currentTimeMillis();
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
