/*
 * Lazily created shared entry point that initializes TiDatabase with a Context and hands out its
 * key-value store.
 */
package unnamed;

import android.content.Context;

import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.ti.TiDatabase;

public class TiModule {
    /**
     * Logging marker named "module_ti", created once when the class loads.
     */
    public static final ExternalMarker marker = ExternalMarker.create("module_ti");
    public static TiModule instance = null;

    /**
     * Double-checked creation under the class lock.
     */
    public static TiModule getInstance() {
        if (instance == null) {
            synchronized (TiModule.class) {
                if (instance == null) {
                    instance = new TiModule();
                }
            }
        }
        return instance;
    }

    public KeyValueStore2 getDatabase() {
        // Reads TiDatabase.instance at call time.
        return TiDatabase.instance.getKvdb();
    }

    public void init(Context context) {
        TiDatabase.init(context);
    }
}
