package unnamed;

import com.vallenix.android.ke.my.detail.MyLectureDetailActivity;

/**
 * Joining the lecture's IM group from the lecture detail page: once in the group (joined now, or
 * already a member, error 10013) the group's unread count decides the badge on the group entry.
 */
public class JoinGroupCallback implements ResultCallback8<Boolean> {

    public final MyLectureDetailActivity activity;

    public JoinGroupCallback(MyLectureDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Boolean result) {
        showUnreadCount();
    }

    @Override
    public void onError(int code, String message) {
        if (code == 10013) {
            showUnreadCount();
        }
    }

    public void showUnreadCount() {
        ImModuleManager.getConversationManager().getUnreadCount(activity.lectureSummary.getImGroupId(),
                count -> activity.showTitleBadge(count));
    }
}
