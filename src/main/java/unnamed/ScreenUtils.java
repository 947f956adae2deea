package unnamed;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen sizes in pixels. The main measures are blankj's ScreenUtils; the other names are the
 * ones the app's callers use for the same numbers.
 */
public class ScreenUtils {

    /** Full screen width, system bars included. */
    public static int getScreenWidth() {
        return com.blankj.utilcode.util.ScreenUtils.getScreenWidth();
    }

    /** Full screen height, system bars included. */
    public static int getScreenHeight() {
        return com.blankj.utilcode.util.ScreenUtils.getScreenHeight();
    }

    /** The display width as seen from the given context. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The height the app's window can use. */
    public static int getAppScreenHeight() {
        return com.blankj.utilcode.util.ScreenUtils.getAppScreenHeight();
    }

    public static int screenWidth() {
        return getScreenWidth();
    }

    public static int screenHeight() {
        return getScreenHeight();
    }

    public static int getWidth() {
        return getScreenWidth();
    }

    public static int getHeight() {
        return getScreenHeight();
    }

    public static float getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /** The longer screen edge: the default limit for a decoded image's edge. */
    public static int getDefaultMaxEdge() {
        return Math.max(getScreenWidth(), getScreenHeight());
    }
}
