/*
 * Static helpers that change a Window's status and navigation bars: colour, visibility, light or
 * dark icon appearance, layout-behind-bars flags, and measured bar sizes. The three switch methods
 * return constants, so the tinting and layout-flag code always runs and applyWindowInsets always
 * installs its listener. Visibility and appearance go through a new WindowInsetsControllerCompat
 * on each call. Sizes come from the decor view's root insets, with SystemBarDimens as the
 * fallback, and the post variants defer measuring to the decor view's queue.
 */
package unnamed;

import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class StatusBarUtils {

    /**
     * 是否启用系统栏着色功能
     */
    public static boolean isSystemBarTintEnabled() {
        return true;
    }

    /**
     * 是否跳过窗口 insets 的分发处理
     */
    public static boolean isLegacyInsetsMode() {
        return false;
    }

    /**
     * 是否启用全屏布局控制逻辑
     */
    public static boolean supportsLayoutFlags() {
        return true;
    }

    public static void applyNavigationBarColor(Window window, int color) {
        if (!isSystemBarTintEnabled()) {
            return;
        }
        // setNavigationBarColor has no effect unless the window draws system bar backgrounds and
        // is not translucent. Unlike the status bar path, these flags are written on every call.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.setNavigationBarColor(color);
    }

    public static void applyStatusBarColor(Window window, int color) {
        if (!isSystemBarTintEnabled()) {
            return;
        }
        // Setting a window flag lays the window out again even when the flag is already set, so the flags are
        // only written when they change: an app bar's offset listener calls this during every layout.
        int flags = window.getAttributes().flags;
        if ((flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) == 0) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if ((flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        window.setStatusBarColor(color);
    }

    public static void hideNavigationBar(Window window) {
        WindowInsetsControllerCompat controller = createSystemBarsController(window);
        // The hide methods set behavior 0 and the show methods set 2, so showing the bars replaces
        // the behavior that hiding left.
        controller.setSystemBarsBehavior(0);
        controller.hide(WindowInsetsCompat.Type.navigationBars());
    }

    public static void hideStatusBar(Window window) {
        WindowInsetsControllerCompat controller = createSystemBarsController(window);
        controller.setSystemBarsBehavior(0);
        controller.hide(WindowInsetsCompat.Type.statusBars());
        // Hiding the status bar also undoes setLayoutFlags.
        clearLayoutFlags(window);
    }

    public static void clearLayoutFlags(Window window) {
        if (supportsLayoutFlags()) {
            View decorView = window.getDecorView();
            int flags = decorView.getSystemUiVisibility();
            // Only the two bits that setLayoutFlags adds are removed; every other visibility bit
            // is written back as read.
            flags &= ~View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            flags &= ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

            decorView.setSystemUiVisibility(flags);
        }
    }

    public static void hideSystemBars(Window window) {
        hideStatusBar(window);
        hideNavigationBar(window);
    }

    /**
     * 让根视图适配系统窗口，并重新分发窗口 insets。
     */
    public static void applyWindowInsets(View rootView) {
        rootView.setFitsSystemWindows(true);
        if (isLegacyInsetsMode()) {
            return;
        }
        // The listener hands the insets to the view's own handling but returns the insets it
        // received, not the value that handling returns.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (view, insets) -> {
            ViewCompat.onApplyWindowInsets(view, new WindowInsetsCompat(insets));
            return insets;
        });
        // Posting the request triggers a new insets dispatch after the current message, so a view
        // that got its insets before the listener existed receives them again.
        rootView.post(() -> ViewCompat.requestApplyInsets(rootView));
    }

    public static int getStatusBarHeight(Window window) {
        if (hasWindowInsetsApi()) {
            WindowInsets insets = window.getDecorView().getRootWindowInsets();
            int inset = insets != null
                    ? WindowInsetsCompat.toWindowInsetsCompat(insets).getInsets(WindowInsetsCompat.Type.statusBars()).top
                    : 0;
            // A zero status-bar inset, for example while the bar is hidden, falls back to the
            // cutout's safe top on API 28+. If that is also 0, the result is
            // SystemBarDimens.statusBarHeight().
            if (inset == 0 && insets != null && hasDisplayCutoutApi()) {
                DisplayCutout displayCutout = insets.getDisplayCutout();
                inset = displayCutout != null
                        ? displayCutout.getSafeInsetTop()
                        : 0;
            }
            return inset == 0 ? SystemBarDimens.statusBarHeight() : inset;
        }
        return SystemBarDimens.statusBarHeight();
    }

    public static int getSystemBarsSize(Window window) {
        if (hasWindowInsetsApi()) {
            WindowInsets insets = window.getDecorView().getRootWindowInsets();
            if (insets != null) {
                Insets solidInsets = WindowInsetsCompat.toWindowInsetsCompat(insets).getInsets(WindowInsetsCompat.Type.navigationBars());
                // Takes the largest of bottom, left and right because the navigation bar sits on
                // one edge: left 0, right 126, bottom 0 gives 126. A 0 here is returned as is,
                // with no fallback.
                return Math.max(solidInsets.bottom, Math.max(solidInsets.left, solidInsets.right));
            }
        }
        // Reached below API 23, or while root insets are null because the decor view is detached.
        return SystemBarDimens.navigationBarHeight();
    }

    public static void applyDarkStyle(Window window) {
        setLayoutFlags(window);
        // Colour 0 is fully transparent. The two style methods differ only in the light-status-bar
        // appearance, which applyDarkStyle turns off and applyLightStyle turns on.
        applyStatusBarColor(window, 0);
        clearLightAppearance(window);
    }

    public static void applyLightStyle(Window window) {
        setLayoutFlags(window);
        applyStatusBarColor(window, 0);
        setLightAppearance(window);
    }

    public static void setLayoutFlags(Window window) {
        if (supportsLayoutFlags()) {
            View decorView = window.getDecorView();
            int flags = decorView.getSystemUiVisibility();

            flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

            decorView.setSystemUiVisibility(flags);
        }
    }

    public static void postStatusBarHeight(Window window, ValueConsumer<Integer> callback) {
        // View.post runs the callback on the UI thread after already queued work, so the height is
        // measured later rather than during this call.
        window.getDecorView().post(() -> callback.accept(StatusBarUtils.getStatusBarHeight(window)));
    }

    public static void postSystemBarsSize(Window window, ValueConsumer<Integer> callback) {
        window.getDecorView().post(() -> callback.accept(StatusBarUtils.getSystemBarsSize(window)));
    }

    public static boolean isLightAppearance(Window window) {
        // Reports only the status bar's light appearance, not the navigation bar's.
        return createSystemBarsController(window).isAppearanceLightStatusBars();
    }

    public static void clearLightAppearance(Window window) {
        setAppearanceLight(window, false);
    }

    public static void setLightAppearance(Window window) {
        setAppearanceLight(window, true);
    }

    public static void setAppearanceLight(Window window, boolean isLight) {
        WindowInsetsControllerCompat controller = createSystemBarsController(window);
        controller.setAppearanceLightStatusBars(isLight);
    }

    public static void configureFullscreenLayout(Window window) {
        if (hasDisplayCutoutApi()) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // On API 28+, lets the window extend into short-edge display cutouts.
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(attributes);
        }

        WindowInsetsControllerCompat controller = createSystemBarsController(window);
        controller.setSystemBarsBehavior(2);
        controller.show(WindowInsetsCompat.Type.statusBars());

        setLayoutFlags(window);
    }

    public static void showNavigationBar(Window window) {
        WindowInsetsControllerCompat controller = createSystemBarsController(window);
        controller.setSystemBarsBehavior(2);
        controller.show(WindowInsetsCompat.Type.navigationBars());
    }

    public static void showSystemBars(Window window) {
        configureFullscreenLayout(window);
        // Reverses hideSystemBars: configureFullscreenLayout reapplies the layout flags that
        // hideStatusBar cleared, and then the navigation bar is shown.
        showNavigationBar(window);
    }

    public static boolean hasDisplayCutoutApi() {
        // Display cutout queries exist from API 28.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public static boolean hasWindowInsetsApi() {
        // View.getRootWindowInsets exists from API 23.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static WindowInsetsControllerCompat createSystemBarsController(Window window) {
        return new WindowInsetsControllerCompat(window, window.getDecorView());
    }

}
