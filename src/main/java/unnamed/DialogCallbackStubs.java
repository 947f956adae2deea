/*
 * Provides static dialog callbacks for item click, long click, cancel and dismiss whose bodies are
 * empty, so calling them has no effect and every argument is ignored.
 */
package unnamed;

import android.app.Dialog;

import java.util.List;

public final class DialogCallbackStubs {
    public static void onItemClick(ActivityHelper.GuideStepListener activityHelper, Dialog dialog, List list, int position) {
    }

    public static void onItemLongClick(ActivityHelper.GuideStepListener activityHelper, Dialog dialog, List list, int position) {
    }

    public static void onDialogCancel(ActivityHelper.GuideStepListener activityHelper) {
    }

    public static void onDialogDismiss(ActivityHelper.GuideStepListener activityHelper) {
    }
}
