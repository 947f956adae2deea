/*
 * Reports analytics events for moment notifications and tab screens. The two follow-count
 * reporters read the current NotificationCount from an activity-scoped MomentNotificationViewModel
 * and send a fixed event id only when the follow count is positive. reportTabEntered maps a tab id
 * to an event id, then always submits a discovery-page event that carries the tab name.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.home.moment.TabInfo;
import com.vallenix.android.moment.notifications.MomentNotificationViewModel;
import com.vallenix.android.moment.notifications.data.NotificationCount;

public class MomentNotificationUtils {

    /**
     * ViewModelProvider scoped to the activity returns the same MomentNotificationViewModel across
     * calls for that activity. The result is null when the LiveData is null or has no value yet,
     * so callers must check it.
     */
    public static NotificationCount getNotificationCount(FragmentActivity activity) {
        MomentNotificationViewModel viewModel = new ViewModelProvider(activity).get(MomentNotificationViewModel.class);
        LiveData<NotificationCount> countLiveData = viewModel.getNotificationCount();
        return countLiveData != null ? countLiveData.getValue() : null;
    }

    /**
     * Does nothing when no count is available or when the follow count is zero or negative.
     */
    public static void reportFollowCountShown(FragmentActivity activity) {
        NotificationCount count = getNotificationCount(activity);
        if (count == null) {
            return;
        }
        int followCount = count.getFollowCount();
        if (followCount > 0) {
            AnalyticsTracker.trackById(30040120L);
        }
    }

    /**
     * Applies the same checks as reportFollowCountShown but sends a different event id.
     */
    public static void reportFollowCountChecked(FragmentActivity activity) {
        NotificationCount count = getNotificationCount(activity);
        if (count == null) {
            return;
        }
        int followCount = count.getFollowCount();
        if (followCount > 0) {
            AnalyticsTracker.trackById(30040119L);
        }
    }

    public static void reportTabEntered(TabInfo tabInfo) {
        if (tabInfo == null) {
            return;
        }
        int tabId = tabInfo.getId();
        // Ids 1 to 5 each send their own event; any other id sends nothing here but still reaches
        // the discovery-page event below.
        switch (tabId) {
            case 1:
                AnalyticsTracker.trackById(30020001L);
                break;
            case 3:
                AnalyticsTracker.trackById(30030001L);
                break;
            case 2:
                AnalyticsTracker.trackById(30040100L);
                break;
            case 4:
                AnalyticsTracker.trackById(30060001L);
                break;
            case 5:
                AnalyticsTracker.trackById(30070001L);
                break;
        }
        AnalyticsEventBuilder.obtain()
                .putCourseList()
                .putString("current_page", tabInfo.getName())
                .submitRaw("fb_discovery_page");

        // Tab id 1 also gets a second builder event, so entering it submits three events in all.
        int id = tabInfo.getId();
        if (id == 1) {
            AnalyticsEventBuilder.obtain()
                    .putCourseList()
                    .submitRaw("fb_excellent_sharing");
        }
    }
}
