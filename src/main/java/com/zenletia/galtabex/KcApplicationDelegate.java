package com.zenletia.galtabex;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.startup.AppInitializer;
import androidx.work.WorkManagerInitializer;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.liulishuo.filedownloader.FileDownloader;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.uni.UniRuntime;
import com.zenletia.galtabex.account.AppUpgradeService;

import java.lang.ref.WeakReference;

/**
 * The kc app's application state, set up by KcApplicationLike.onCreate: the Application as a
 * context for the whole app, and the activity now in front. One instance, reached under each of
 * the names the callers use (instance, sApp, INSTANCE, helper, Companion).
 */
public class KcApplicationDelegate extends ContextWrapper {

    public static final KcApplicationDelegate instance = new KcApplicationDelegate();
    public static final KcApplicationDelegate sApp = instance;
    public static final KcApplicationDelegate INSTANCE = instance;
    public static final KcApplicationDelegate helper = instance;
    public static final KcApplicationDelegate Companion = instance;

    private Application application;
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);
    private AppUpgradeService currentService;

    public KcApplicationDelegate() {
        super(null);
    }

    public void init(Application application) {
        this.application = application;
        // A ContextWrapper takes its base once: a later Application of the same process (a test's)
        // is reached through application/getContext.
        if (getBaseContext() == null) {
            attachBaseContext(application);
        }
        // The WeChat entry screens are the shared library's BaseActivity, which reads AppRuntime.
        UniRuntime.init();
        AppRuntime.getInstance().setApplication(application);
        // The kc screens show their pictures in Fresco's SimpleDraweeView; its image memory is
        // kept in Java buffers.
        Fresco.initialize(application, ImagePipelineConfig.newBuilder(application)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .build());
        // The upgrade service downloads the new version's apk through FileDownloader.
        FileDownloader.setup(application);
        // WorkManager (the lesson downloads' works), as the manifest's startup entry starts it: Robolectric runs no
        // manifest provider, and where the entry has run this finds WorkManager started.
        AppInitializer.getInstance(application).initializeComponent(WorkManagerInitializer.class);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                currentActivity = new WeakReference<>(activity);
                ActivityStack.push(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityStack.remove(activity);
                if (currentActivity.get() == activity) {
                    currentActivity = new WeakReference<>(null);
                }
            }
        });
    }

    public Application getApplication() {
        return application;
    }

    public Context getAppContext() {
        return application;
    }

    public Context getContext() {
        return application;
    }

    /** The activity last created or resumed, or null once it is destroyed. */
    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    /** The upgrade service once AppUpdater has bound it, else null. */
    public AppUpgradeService getCurrentService() {
        return currentService;
    }

    public void setCurrentService(AppUpgradeService service) {
        currentService = service;
    }

    /** Push is switched in the settings; the push SDK is not part of this build. */
    public static void startPush() {
    }

    public static void stopPush() {
    }
}
