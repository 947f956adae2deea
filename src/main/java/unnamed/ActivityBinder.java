/*
 * Adapts a FbActivity to FeedbackCallback. Results go to ChatInputMorePanel.handleResult with the
 * stored activity, and permission checks go to DenyAllChecker with this binder.
 */
package unnamed;

import com.vallenix.android.common.activity.FbActivity;

import java.util.List;
import java.util.Map;

public final class ActivityBinder implements FeedbackCallback {

    public final FbActivity activity;

    public ActivityBinder(FbActivity fbActivity) {
        this.activity = fbActivity;
    }

    @Override // unnamed.FeedbackCallback
    public final void onResult(boolean z) {
        ChatInputMorePanel.handleResult(this.activity, z);
    }

    @Override // unnamed.FeedbackCallback
    public boolean isAllowed(List list, Map map) {
        return DenyAllChecker.isAllowed(this, list, map);
    }
}
