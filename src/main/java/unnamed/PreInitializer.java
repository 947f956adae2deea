package unnamed;

import android.app.Application;

/**
 * Runs in every process before the main-process check: the preference cache that every process
 * reads (the Tinker loader and the privacy flag among them) and the preference store.
 */
public class PreInitializer {

    public static void init(Application application) {
        SpCache.init(application);
        PreferenceStore.init(application);
    }
}
