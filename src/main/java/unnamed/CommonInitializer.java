/*
 * Keeps the application context for shared business code and runs its startup. init stores the
 * context, marks the business.common.pref store as version 1, loads remote config and registers
 * the tourist-login submit receiver, in that order.
 */
package unnamed;

import android.content.Context;

import com.vallenix.android.business.common.RemoteConfig;
import com.vallenix.android.log.logback.ExternalMarker;

public class CommonInitializer {

    public Context context;

    public static CommonInitializer instance;

    /**
     * Lazily creates the shared instance; the class lock makes concurrent first calls create only
     * one.
     */
    public static CommonInitializer getInstance() {
        if (instance == null) {
            synchronized (CommonInitializer.class) {
                if (instance == null) {
                    instance = new CommonInitializer();
                }
            }
        }
        return instance;
    }

    public static final ExternalMarker logMarker = ExternalMarker.create("business_common");

    public static void migratePrefs(Context context) {
        int version = SpCache.getValue("business.common.pref", "version", 0);
        if (version >= 1) {
            return;
        }
        SpCache.put2("business.common.pref", "version", 1);
    }

    public void init(Context context) {
        this.context = context;
        migratePrefs(context);
        RemoteConfig.instance.loadConfig();
        TouristLoginManager.getInstance().registerSubmitReceiver();
    }

    public Context getContext() {
        return context;
    }
}
