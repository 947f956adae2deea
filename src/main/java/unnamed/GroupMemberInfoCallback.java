/*
 * Forwards each successful member-list page, unchanged, to
 * GroupMemberActivity.onMemberListCallback along with the activity and both shared references;
 * only onSuccess is overridden here.
 */
package unnamed;

import com.vallenix.android.im.group.memberlist.GroupMemberActivity;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Passes a member-list page to GroupMemberActivity along with the shared member-info and
 * member-list references; errors use the default handling.
 */
public final class GroupMemberInfoCallback implements ResultCallback8<ReadOnlyPageList> {
    public final GroupMemberActivity activity;
    public final AtomicReference<GroupMemberInfo> memberInfoRef;
    public final AtomicReference<ReadOnlyPageList> memberListRef;

    public GroupMemberInfoCallback(GroupMemberActivity activity, AtomicReference<GroupMemberInfo> memberInfoRef,
                                   AtomicReference<ReadOnlyPageList> memberListRef) {
        this.activity = activity;
        this.memberInfoRef = memberInfoRef;
        this.memberListRef = memberListRef;
    }

    @Override
    public final void onSuccess(ReadOnlyPageList result) {
        // The list reference is passed before the info reference, the reverse of the constructor's
        // order.
        GroupMemberActivity.onMemberListCallback(activity, memberListRef, memberInfoRef, result);
    }
}
