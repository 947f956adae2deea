/*
 * Empty defaults for title bar callbacks: both right-side handlers do nothing and onLeftClick
 * returns false.
 */
package unnamed;

import com.vallenix.android.app.ui.titlebar.TitleBar;

public final class TitleBarItemUtils {
    public static void onRightClick(TitleBar.TitleBarListener listener) {
    }

    public static void onRightSecondClick(TitleBar.TitleBarListener listener) {
    }

    public static boolean onLeftClick(TitleBar.TitleBarListener listener) {
        return false;
    }
}
