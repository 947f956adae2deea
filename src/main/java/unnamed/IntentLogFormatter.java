package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * One line about an intent for the page log: its action, data, component and the keys of its
 * extras (never their values). A null intent gives "null".
 */
public final class IntentLogFormatter {
    private IntentLogFormatter() {
    }

    public static String format(Intent intent) {
        if (intent == null) {
            return "null";
        }
        Bundle extras = intent.getExtras();
        return "action=" + intent.getAction()
                + " data=" + intent.getDataString()
                + " component=" + (intent.getComponent() == null ? null : intent.getComponent().getClassName())
                + " extras=" + (extras == null ? "" : TextUtils.join(";", extras.keySet()));
    }
}
