/*
 * Adapts a daily-task home status and an activity into a FeedbackCallback. When a result arrives,
 * it passes the allowed flag to DailyTaskUtil.handleReminder along with the stored status,
 * activity and forceShow flag. Result interception is delegated to DenyAllChecker.isAllowed.
 */
package unnamed;

import com.vallenix.android.business.cet.common.dailytask.data.DailyTaskHomeStatus;
import com.vallenix.android.common.activity.FbActivity;

import java.util.List;
import java.util.Map;

public final class DailyTaskHomeCallback implements FeedbackCallback {

    public final DailyTaskHomeStatus status;
    public final FbActivity activity;
    public final boolean forceShow;

    public DailyTaskHomeCallback(DailyTaskHomeStatus status, FbActivity activity, boolean forceShow) {
        this.status = status;
        this.activity = activity;
        this.forceShow = forceShow;
    }

    @Override
    public final void onResult(boolean allowed) {
        DailyTaskUtil.handleReminder(status, activity, forceShow, allowed);
    }

    @Override
    public boolean interceptResult(List list, Map map) {
        return DenyAllChecker.isAllowed(this, list, map);
    }
}
