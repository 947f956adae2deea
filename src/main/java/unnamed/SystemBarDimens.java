package unnamed;

import android.content.res.Resources;

/**
 * The system's own status and navigation bar heights (the framework's dimens), for when the window
 * has no insets to tell them; 0 when the framework has no such dimen.
 */
public final class SystemBarDimens {

    private SystemBarDimens() {
    }

    public static int statusBarHeight() {
        return frameworkDimen("status_bar_height");
    }

    public static int navigationBarHeight() {
        return frameworkDimen("navigation_bar_height");
    }

    private static int frameworkDimen(String name) {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
