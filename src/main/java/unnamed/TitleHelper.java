package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Lets a title view reach under a transparent status bar: its top padding grows by the status bar
 * height once the decor view knows it.
 */
public class TitleHelper {

    public static void fitStatusBar(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        StatusBarUtils.postStatusBarHeight(activity.getWindow(), height -> view.setPadding(
                view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom()));
    }
}
