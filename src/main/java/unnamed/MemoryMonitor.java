package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import com.blankj.utilcode.util.Utils;

/**
 * Watches the memory level the system reports to the app; one is started per process. The last
 * trim level is kept.
 */
public class MemoryMonitor implements ComponentCallbacks2 {

    public static volatile boolean started;
    public static volatile int lastTrimLevel;

    public MemoryMonitor() {
        started = true;
        Utils.getApp().registerComponentCallbacks(this);
    }

    public static boolean isStarted() {
        return started;
    }

    @Override
    public void onTrimMemory(int level) {
        lastTrimLevel = level;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
        lastTrimLevel = TRIM_MEMORY_COMPLETE;
    }
}
