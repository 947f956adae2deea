/*
 * Writes a string extra onto an Intent unless a value already exists and override is false, and
 * reads two fixed keys back from a Bundle, giving null when the bundle is null.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

public class EventLogExtras {
    static final String PREV_PAGE = "com.vallenix.android.log.event.prev_page";
    static final String ORIGINAL_BUTTON = "com.vallenix.android.log.event.original_button";

    public static boolean putExtra(Intent intent, String name, String value, boolean override) {
        if (intent == null) {
            return false;
        }
        // With override false an existing value is kept; the result tells whether anything was
        // written, and it is also false for a null intent.
        if (override || !intent.hasExtra(name)) {
            intent.putExtra(name, value);
            return true;
        }
        return false;
    }

    /**
     * 设置上页
     */
    public static boolean putPrevPage(Intent intent, String prevPage, boolean override) {
        return putExtra(intent, PREV_PAGE, prevPage, override);
    }

    public static String getOriginalButton(Bundle bundle) {
        return bundle == null ? null : bundle.getString(ORIGINAL_BUTTON);
    }

    public static String getPrevPage(Bundle bundle) {
        return bundle == null ? null : bundle.getString(PREV_PAGE);
    }
}
