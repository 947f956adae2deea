package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.vallenix.android.app.ui.titlebar.TitleBar;

/**
 * Sets up the title bar of a screen drawn under the status bar (StatusBarUtils.setLayoutFlags):
 * once the status bar height is known, the bar's top margin grows by it so the bar sits below it.
 */
public final class TitleBarHelper {

    public static void setup(Activity activity, TitleBar titleBar) {
        StatusBarUtils.postStatusBarHeight(activity.getWindow(), height -> {
            ViewGroup.LayoutParams params = titleBar.getLayoutParams();
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) params).topMargin += height;
                titleBar.setLayoutParams(params);
            }
        });
    }
}
