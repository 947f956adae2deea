// Stands in for com.tencent.tinker.loader.app.TinkerApplication of Tencent Tinker (hot-patch SDK, not served): no patch is ever loaded or applied here;
// the application delegate is created and driven as Tinker does.
package com.tencent.tinker.loader.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.SystemClock;

import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.loader.TinkerLoader;

/**
 * The Application that runs the named loader, then creates the named ApplicationLike by reflection and hands it
 * every lifecycle call.
 */
public abstract class TinkerApplication extends Application {
    private final int tinkerFlags;
    private final String delegateClassName;
    private final String loaderClassName;
    private final boolean tinkerLoadVerifyFlag;
    private ApplicationLike applicationLike;
    private Intent tinkerResultIntent;

    protected TinkerApplication(int tinkerFlags, String delegateClassName, String loaderClassName,
            boolean tinkerLoadVerifyFlag) {
        this.tinkerFlags = tinkerFlags;
        this.delegateClassName = delegateClassName;
        this.loaderClassName = loaderClassName;
        this.tinkerLoadVerifyFlag = tinkerLoadVerifyFlag;
    }

    protected TinkerApplication(int tinkerFlags, String delegateClassName) {
        this(tinkerFlags, delegateClassName, TinkerLoader.class.getName(), false);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        long elapsed = SystemClock.elapsedRealtime();
        long millis = System.currentTimeMillis();
        try {
            // A loader class that cannot be found or built makes this stub throw
            // IllegalStateException, unlike Tinker, which catches the failure and still creates
            // the delegate with a result intent carrying an error code.
            TinkerLoader loader = (TinkerLoader) Class.forName(loaderClassName, false, getClassLoader())
                    .getDeclaredConstructor().newInstance();
            tinkerResultIntent = loader.tryLoad(this);
            applicationLike = (ApplicationLike) Class.forName(delegateClassName, false, getClassLoader())
                    .getConstructor(Application.class, int.class, boolean.class, long.class, long.class, Intent.class)
                    .newInstance(this, tinkerFlags, tinkerLoadVerifyFlag, elapsed, millis, tinkerResultIntent);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("createDelegate failed", e);
        }
        applicationLike.onBaseContextAttached(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        applicationLike.onCreate();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        applicationLike.onTerminate();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        applicationLike.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        applicationLike.onTrimMemory(level);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applicationLike.onConfigurationChanged(newConfig);
    }

    public int getTinkerFlags() {
        return tinkerFlags;
    }

    public boolean isTinkerLoadVerifyFlag() {
        return tinkerLoadVerifyFlag;
    }
}
