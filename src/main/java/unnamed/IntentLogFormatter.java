package unnamed;

import android.content.Intent;
import android.os.Bundle;

/**
 * One log line for an intent: the intent itself, then the keys of its extras (never their
 * values), joined by ";".
 */
public final class IntentLogFormatter {

    private IntentLogFormatter() {
    }

    public static String format(Intent intent) {
        if (intent == null) {
            return "null";
        }
        Bundle extras = intent.getExtras();
        String keys = extras == null ? "" : StringJoinUtils.join(extras.keySet().toArray(), ";");
        return intent + " extras: " + keys;
    }
}
