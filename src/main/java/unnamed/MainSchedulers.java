package unnamed;

import android.os.Looper;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class MainSchedulers {
    /**
     * The scheduler is handed over as a Callable, so RxAndroidPlugins decides when
     * MainHolder.DEFAULT is created.
     */
    public static final Scheduler MAIN_THREAD = RxAndroidPlugins.initMainThreadScheduler(new Callable<Scheduler>() {
        @Override
        public Scheduler call() throws Exception {
            return MainHolder.DEFAULT;
        }
    });

    /** The same scheduler for Kotlin callers, which read it as a field (without the decoration). */
    public static final Scheduler mainScheduler = MAIN_THREAD;

    public static final class MainHolder {
        public static final Scheduler DEFAULT = AndroidSchedulers.from(Looper.getMainLooper(), false);
    }

    public static Scheduler getMainScheduler() {
        // The decoration is applied again on every call.
        return RxAndroidPlugins.onMainThreadScheduler(MAIN_THREAD);
    }

    public static Scheduler mainThread() {
        return getMainScheduler();
    }
}
