package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * For pages drawn under a transparent status bar: keeps the page's title bar below the status
 * bar.
 */
public class ToolbarUtils {

    /**
     * Adds the status bar height to the title bar's top padding once the window is attached.
     */
    public static void bind(Activity activity, View titleBar) {
        StatusBarUtils.postStatusBarHeight(activity.getWindow(), height ->
                titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + height,
                        titleBar.getPaddingRight(), titleBar.getPaddingBottom()));
    }
}
