/*
 * Keeps one LiveData of NotificationCount, which refreshAllUnread fills from a single
 * explore-notifications request. The request names each common notification type plus the follow
 * type. The reply's per-type unread numbers are split into the follow count and one summed count
 * of the rest. Each refresh posts a fresh NotificationCount, so its red-dot flags are left at
 * false.
 */
package com.vallenix.android.moment.notifications;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallenix.android.moment.notifications.data.Notification;
import com.vallenix.android.moment.notifications.data.NotificationCount;
import com.vallenix.android.moment.notifications.data.UnReadDetail;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import unnamed.ServiceLocator2;

/**
 * Activity-scoped unread counts of the community notices; the tabs observe getNotificationCount.
 */
public class MomentNotificationViewModel extends ViewModel {
    private final MutableLiveData<NotificationCount> notificationCount = new MutableLiveData<>();

    public LiveData<NotificationCount> getNotificationCount() {
        return notificationCount;
    }

    /** Asks the explore endpoint for the unread numbers of the common types and of follow. */
    public void refreshAllUnread() {
        // Each common type is followed by a comma and the follow type closes the list, so no comma
        // trails: common types 1 and 2 give "[1,2," then the follow type and "]".
        StringBuilder types = new StringBuilder("[");
        for (int type : Notification.Companion.getCommonTypes()) {
            types.append(type).append(',');
        }
        types.append(Notification.TYPE_FOLLOW).append(']');
        ServiceLocator2.getRegistry().getExploreNotifications(types.toString(), null)
                .subscribe(new BaseRspObserver<UnReadDetail>() {
                    @Override
                    public void onRspData(@NonNull UnReadDetail detail) {
                        NotificationCount count = new NotificationCount();
                        int common = 0;
                        List<UnReadDetail.UnReadNum> unreads = detail.getUnreads();
                        // A reply without an unreads list still posts a count, with both numbers
                        // at zero.
                        if (unreads != null) {
                            for (UnReadDetail.UnReadNum num : unreads) {
                                if (num.getType() == Notification.TYPE_FOLLOW) {
                                    count.setFollowCount(num.getUnreadNum());
                                } else {
                                    // Every type other than follow is added into this one sum,
                                    // including types the request did not name.
                                    common += num.getUnreadNum();
                                }
                            }
                        }
                        count.setDiscoverNotificationCount(common);
                        // postValue may be called from any thread; several posts before the main
                        // thread runs keep only the last.
                        notificationCount.postValue(count);
                    }
                });
    }
}
