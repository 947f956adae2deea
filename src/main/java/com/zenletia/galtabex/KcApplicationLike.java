/*
 * Supplies the application logic that Tinker's loader runs in place of a plain Application. When
 * the base context is attached, it installs MultiDex and then Bugly's Tinker support. On create,
 * it hands the Application to the shared KcApplicationDelegate for setup.
 */
package com.zenletia.galtabex;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import androidx.multidex.MultiDex;

import com.tencent.bugly.beta.Beta;
import com.tencent.tinker.loader.app.DefaultApplicationLike;

public class KcApplicationLike extends DefaultApplicationLike {
    /**
     * Read once at construction; every call below goes through this one static delegate object.
     */
    private final KcApplicationDelegate mKcApplicationDelegate = KcApplicationDelegate.instance;


    public KcApplicationLike(Application application, int tinkerFlags,
                             boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime,
                             long applicationStartMillisTime,
                             Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag,
                applicationStartElapsedTime, applicationStartMillisTime,
                tinkerResultIntent);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // super.onCreate runs first, so Tinker's own setup is done before the delegate initializes
        // the app.
        mKcApplicationDelegate.init(getApplication());
    }


    /**
     * install multiDex before install tinker
     *
     * @param base 应用上下文
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Override
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);

        MultiDex.install(base);

        Beta.installTinker(this);
    }


    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void registerActivityLifecycleCallback(Application.ActivityLifecycleCallbacks
                                                          callbacks) {
        // Forwards to the real Application, because this class wraps it rather than being an
        // Application itself.
        getApplication().registerActivityLifecycleCallbacks(callbacks);
    }


}
