/*
 * Lazily created shared instance whose initialize triggers MediaConfigCenter.syncConfig at most
 * once. The context argument is not read.
 */
package unnamed;

import android.content.Context;

import com.vallenix.android.module.video.truman.MediaConfigCenter;

public class MediaConfigInitializer {
    public static MediaConfigInitializer instance;
    public boolean initialized;

    public MediaConfigInitializer() {
        initialized = false;
    }

    public static MediaConfigInitializer getInstance() {
        if (instance == null) {
            synchronized (MediaConfigInitializer.class) {
                if (instance == null) {
                    instance = new MediaConfigInitializer();
                }
            }
        }
        return instance;
    }

    public synchronized void initialize(Context context) {
        // Because the method is synchronized, concurrent callers see the flag set by the first
        // call and skip the sync.
        if (initialized) {
            return;
        }
        initialized = true;
        MediaConfigCenter.INSTANCE.syncConfig();
    }
}
