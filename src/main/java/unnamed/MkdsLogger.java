/*
 * Lazily created process-wide instance that exposes a token and forwards database setup to
 * MkdsDatabase.init.
 */
package unnamed;

import android.content.Context;

import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.split.gwy.mkds.db.MkdsDatabase;

public class MkdsLogger {

    public static final ExternalMarker MKDS_MARKER = ExternalMarker.create("mkds");

    public static MkdsLogger instance;

    public String token;

    public static MkdsLogger getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops a thread
        // that waited on the lock from creating a second instance.
        if (instance == null) {
            synchronized (MkdsLogger.class) {
                if (instance == null) {
                    instance = new MkdsLogger();
                }
            }
        }

        return instance;
    }

    public String getToken() {
        return token;
    }

    public void initDatabase(Context context) {
        MkdsDatabase.init(context);
    }
}
