package unnamed;

import android.app.Activity;

/**
 * Scroll notices for a screen.
 */
public final class ViewScrollUtils {

    private ViewScrollUtils() {
    }

    /**
     * Tells the activity that its content was scrolled, as a user interaction, so whatever it
     * keeps on user interaction (idle timers, hints) is brought up to date. A finished or null
     * activity is skipped.
     */
    public static void notifyScrolled(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.onUserInteraction();
    }
}
