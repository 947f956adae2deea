/*
 * Adapts a Runnable to FeedbackCallback. Completion hands the action and the granted flag to
 * WriteTemplateActivity.runWithPermission, and accept defers to DenyAllChecker.isAllowed.
 */
package unnamed;

import com.vallenix.android.cet.exercise.write.WriteTemplateActivity;

import java.util.List;
import java.util.Map;

public final class RunnableCallback implements FeedbackCallback {
    public final Runnable action;

    public RunnableCallback(Runnable runnable) {
        this.action = runnable;
    }

    @Override
    public final void onCompleted(boolean granted) {
        WriteTemplateActivity.runWithPermission(action, granted);
    }

    @Override
    public boolean accept(List list, Map map) {
        return DenyAllChecker.isAllowed(this, list, map);
    }
}
