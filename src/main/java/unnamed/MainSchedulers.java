package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

public final class MainSchedulers {
    /**
     * The scheduler is handed over as a Callable, so SchedulerHooks decides when
     * MainHolder.DEFAULT is created.
     */
    public static final TaskScheduler MAIN_THREAD = SchedulerHooks.createScheduler(new Callable<TaskScheduler>() {
        @Override
        public TaskScheduler call() throws Exception {
            return MainHolder.DEFAULT;
        }
    });

    public static final class MainHolder {
        public static final TaskScheduler DEFAULT = new HandlerTaskScheduler(new Handler(Looper.getMainLooper()), false);
    }

    public static TaskScheduler getMainScheduler() {
        // The decoration is applied again on every call.
        return SchedulerHooks.decorateScheduler(MAIN_THREAD);
    }
}
