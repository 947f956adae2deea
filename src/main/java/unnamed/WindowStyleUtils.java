/*
 * Sets a window's status bar appearance through window flags and the decor view's system UI
 * visibility bits. immersive lets the content extend under the status bar and lets the window
 * paint the bar's background, setStatusBarColor picks that background, and setLightStatusBar sets
 * or clears the bit that turns the bar's icons dark. Every public method does nothing on a null
 * window. The many aliases fall into groups that forward to immersive, setTransparentStatusBar, or
 * setLightStatusBar with true or false, whatever their names suggest.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar styles of a window: the content laid out under a see-through status bar, the bar's
 * color, and dark status bar icons for light pages (light status bar) or light icons for dark ones.
 * The callers use many names for these few styles.
 */
public class WindowStyleUtils {

    /** Lays the content out under the status bar, which draws its own (settable) background. */
    public static void immersive(Window window) {
        if (window == null) {
            return;
        }
        // While the translucent status flag is set, the system draws its own tinted bar and
        // ignores setStatusBarColor, so the flag is cleared first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The window paints the bar background only with this flag, which lets colors set later
        // take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // New bits are ORed into the existing ones, so other bits such as the light status bar bit
        // are kept. LAYOUT_FULLSCREEN lays the content under the bar, and LAYOUT_STABLE keeps the
        // insets the same as bars show or hide.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static void setStatusBarColor(Window window, int color) {
        if (window == null) {
            return;
        }
        // The flag is added here as well, so a color can be set without calling immersive first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The color is ARGB, so 0 is fully transparent.
        window.setStatusBarColor(color);
    }

    /** Light status bar: dark icons and text, for light backgrounds. */
    public static void setLightStatusBar(Window window, boolean light) {
        if (window == null) {
            return;
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only this bit changes. With LAYOUT_FULLSCREEN and LAYOUT_STABLE already set (0x500),
        // light true gives 0x2500 and light false gives 0x500 again.
        flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    public static void setLightStatusBar(Window window) {
        // Dark icons.
        setLightStatusBar(window, true);
    }

    /** Dark status bar: light icons and text, for dark or colored backgrounds. */
    public static void setStatusBarDark(Window window) {
        // Light icons.
        setLightStatusBar(window, false);
    }

    /** A see-through status bar over the content. */
    public static void setTransparentStatusBar(Window window) {
        immersive(window);
        // A zero color is transparent; set after immersive, it lets the content laid out under the
        // bar show through.
        setStatusBarColor(window, 0);
    }

    /**
     * Forwards to setStatusBarColor.
     */
    public static void setColor(Window window, int color) { setStatusBarColor(window, color); }

    /**
     * Every alias from here to applyWindowStyle forwards to immersive alone and leaves the bar
     * color as it was.
     */
    public static void apply(Window window) { immersive(window); }
    public static void applyStyle(Window window) { immersive(window); }
    public static void applyImmersive(Window window) { immersive(window); }
    public static void enableImmersive(Window window) { immersive(window); }
    public static void immerse(Window window) { immersive(window); }
    public static void makeImmersive(Window window) { immersive(window); }
    public static void setImmersive(Window window) { immersive(window); }
    public static void setTranslucent(Window window) { immersive(window); }
    public static void setTranslucentStatusBar(Window window) { immersive(window); }
    public static void setTranslucentStatus(Window window) { immersive(window); }
    public static void translucentStatusBar(Window window) { immersive(window); }
    public static void makeTranslucent(Window window) { immersive(window); }
    public static void enableTranslucent(Window window) { immersive(window); }
    public static void enableTranslucentStatusBar(Window window) { immersive(window); }
    public static void applyTranslucent(Window window) { immersive(window); }
    public static void layoutFullScreen(Window window) { immersive(window); }
    public static void setLayoutFullScreen(Window window) { immersive(window); }
    public static void setStatusBarFullscreen(Window window) { immersive(window); }
    public static void enableEdgeToEdge(Window window) { immersive(window); }
    public static void setup(Window window) { immersive(window); }
    public static void setupWindow(Window window) { immersive(window); }
    public static void applyWindowStyle(Window window) { immersive(window); }
    /**
     * These three forward to setTransparentStatusBar, so they also make the bar color transparent.
     */
    public static void makeStatusBarTransparent(Window window) { setTransparentStatusBar(window); }
    public static void setStatusBarTransparent(Window window) { setTransparentStatusBar(window); }
    public static void applyTransparentStyle(Window window) { setTransparentStatusBar(window); }

    /**
     * These aliases set the light status bar bit, which gives dark icons.
     */
    public static void setLightMode(Window window) { setLightStatusBar(window); }
    public static void applyLightMode(Window window) { setLightStatusBar(window); }
    public static void applyLightStatusBar(Window window) { setLightStatusBar(window); }
    public static void lightStatusBar(Window window) { setLightStatusBar(window); }
    public static void setStatusBarLightMode(Window window) { setLightStatusBar(window); }
    public static void setLightStatusBarStyle(Window window) { setLightStatusBar(window); }
    public static void setDarkStatusBarText(Window window) { setLightStatusBar(window); }
    public static void useDarkStatusBarText(Window window) { setLightStatusBar(window); }
    public static void useDarkStatusBarIcons(Window window) { setLightStatusBar(window); }
    public static void darkStatusBarIcons(Window window) { setLightStatusBar(window); }
    public static void setStatusBarIconsDark(Window window) { setLightStatusBar(window); }
    public static void applyStatusBarTextStyle(Window window) { setLightStatusBar(window); }
    public static void setStatusBarTextStyle(Window window) { setLightStatusBar(window); }
    public static void applyStatusBarStyle(Window window) { setLightStatusBar(window); }
    public static void applyStatusBarMode(Window window) { setLightStatusBar(window); }
    public static void setStatusBarTextMode(Window window) { setLightStatusBar(window); }
    public static void applyDefaultStatusBarStyle(Window window) { setLightStatusBar(window); }
    public static void applyScrolledStyle(Window window) { setLightStatusBar(window); }
    public static void applyInputStyle(Window window) { setLightStatusBar(window); }

    /**
     * These aliases clear the light status bar bit, which gives light icons; reset and restore do
     * only that and leave the immersive layout and the bar color as they were.
     */
    public static void setLightStatusBarText(Window window) { setStatusBarDark(window); }
    public static void useLightStatusBarText(Window window) { setStatusBarDark(window); }
    public static void useWhiteStatusBarIcons(Window window) { setStatusBarDark(window); }
    public static void setStatusBarIconsLight(Window window) { setStatusBarDark(window); }
    public static void setLightStatusBarIcon(Window window) { setStatusBarDark(window); }
    public static void applyDarkMode(Window window) { setStatusBarDark(window); }
    public static void applyDarkStatusBar(Window window) { setStatusBarDark(window); }
    public static void applyCustomStatusBarStyle(Window window) { setStatusBarDark(window); }
    public static void applyDefaultStyle(Window window) { setStatusBarDark(window); }
    public static void reset(Window window) { setStatusBarDark(window); }
    public static void resetWindow(Window window) { setStatusBarDark(window); }
    public static void restore(Window window) { setStatusBarDark(window); }
    public static void restoreStyle(Window window) { setStatusBarDark(window); }
    public static void restoreStatusBar(Window window) { setStatusBarDark(window); }
}
