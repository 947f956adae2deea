/*
 * Receives the result of a member-info call and hands it, with the activity and both shared
 * references, to GroupMemberActivity's static handler. Errors go to the interface's default
 * handling.
 */
package unnamed;

import com.vallenix.android.im.group.memberlist.GroupMemberActivity;

import java.util.concurrent.atomic.AtomicReference;

public final class GroupMemberCallback implements ResultCallback8 {
    public final GroupMemberActivity activity;
    public final AtomicReference groupIdsRef;
    public final AtomicReference nameRef;

    public GroupMemberCallback(GroupMemberActivity groupMemberActivity, AtomicReference nameReference, AtomicReference groupIdsReference) {
        this.activity = groupMemberActivity;
        this.nameRef = nameReference;
        this.groupIdsRef = groupIdsReference;
    }

    @Override
    public void onError(int code, String message) {
        ResultCallback8.super.onError(code, message);
    }

    @Override
    public final void onSuccess(Object result) {
        // The result must be a GroupMemberInfo; any other type fails the cast here.
        GroupMemberActivity.onMemberInfoCallback(this.activity, this.nameRef, this.groupIdsRef, (GroupMemberInfo) result);
    }
}
