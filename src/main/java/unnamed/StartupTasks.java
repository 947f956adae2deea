package unnamed;

import android.app.Application;

import com.vallenix.android.uni.datasource.AppDatabase;

/**
 * Work run at the end of the main-process start, after the Router: the start is recorded and
 * the app database opened (AppDatabase.init has run before).
 */
public class StartupTasks {

    public static volatile long startedAt;

    public static void run(Application application) {
        startedAt = System.currentTimeMillis();
        AppDatabase.getInstance();
    }
}
