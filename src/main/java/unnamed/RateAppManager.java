/*
 * Process-wide entry point for rate-app setup. init starts the AppRateController and then raises
 * the stored preference version to 1.
 */
package unnamed;

import android.content.Context;

public class RateAppManager {
    /**
     * Static, so getSource and setSource share one value whichever instance calls them.
     */
    public static String source;
    public static RateAppManager instance;

    public static RateAppManager getInstance() {
        if (instance == null) {
            synchronized (RateAppManager.class) {
                if (instance == null) {
                    instance = new RateAppManager();
                }
            }
        }
        return instance;
    }
    /**
     * Controller setup runs before the preference migration.
     */
    public void init(final Context context) {
        final AppRateController appRateController = AppRateController.getInstance();
        appRateController.init();
        migrateVersion(context);
    }

    public static void migrateVersion(final Context context) {
        final Integer version = PreferenceStore.getValue("module.rateapp.pref", "version", 0);
        // A stored version of 1 or more needs nothing. Version 0 falls through case 0 into
        // default, which records 1, so the step runs once.
        if (version >= 1) {
            return;
        }
        switch (version) {
            case 0:

            default:
                PreferenceStore.putValue("module.rateapp.pref", "version", 1);
                return;
        }
    }
    public String getSource() {
        return RateAppManager.source;
    }

    public void setSource(final String source) {
        RateAppManager.source = source;
    }
}
