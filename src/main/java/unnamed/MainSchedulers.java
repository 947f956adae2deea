package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * RxAndroid's main-thread scheduler (AndroidSchedulers) under the name its callers use; the
 * plugins' hooks decorate it there.
 */
public final class MainSchedulers {
    public static final Scheduler MAIN_THREAD = AndroidSchedulers.mainThread();

    public static Scheduler getMainScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
