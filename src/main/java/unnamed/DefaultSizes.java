package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;

/**
 * Heights of the system bars and the app's title bar, in pixels.
 */
public class DefaultSizes {

    /** The app's title bar is 48dp tall. */
    private static final int TITLE_BAR_DP = 48;

    public static int getStatusBarHeight() {
        return systemDimen("status_bar_height");
    }

    public static int getNavigationBarHeight() {
        return systemDimen("navigation_bar_height");
    }

    /** True when the screen is taller than the window's display area, i.e. a navigation bar shows. */
    public static boolean hasNavigationBar(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        DisplayMetrics visible = new DisplayMetrics();
        display.getRealMetrics(real);
        display.getMetrics(visible);
        return real.heightPixels - visible.heightPixels > 0 || real.widthPixels - visible.widthPixels > 0;
    }

    public static int getTitleBarHeight() {
        return Math.round(TITLE_BAR_DP * Resources.getSystem().getDisplayMetrics().density);
    }

    /** The default size the SDKs take: the title bar's height. */
    public static int getDefaultHeight() {
        return getTitleBarHeight();
    }

    private static int systemDimen(String name) {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
