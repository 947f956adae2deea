/*
 * Every method here has an empty body. Listeners can still be added to and removed from the two
 * concurrent collections, but nothing here reads or calls them. Each group call drops its
 * callback, so the caller gets neither a result nor an error from this object.
 */
package unnamed

import com.vallenix.android.module.im.common.group.data.FbIMGroupInfo
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * The group manager without the IM SDK: listeners are kept but never called, and no group call
 * invokes its callback, as with StubMessageManager.
 */
class NoOpGroupManager : GroupApi {
    override val listeners: ConcurrentLinkedQueue<ListenerRegistry> = ConcurrentLinkedQueue()
    override val identifiedListeners: ConcurrentHashMap<ListenerRegistry, String> = ConcurrentHashMap()

    /**
     * Leaves both listener collections as they are, as release does.
     */
    override fun clearListeners() {
    }

    override fun release() {
    }

    /**
     * The callback is not called; the same holds for every group call below.
     */
    override fun quitGroup(groupId: String, callback: ResultCallback8<Boolean>) {}

    override fun joinGroup(groupId: String, message: String, callback: ResultCallback8<Boolean>) {}

    override fun getGroupSelfInfo(groupId: String, callback: ResultCallback8<GroupMemberInfo>) {}

    override fun getGroupMembers(groupId: String, filterType: Int, seq: Long, callback: ResultCallback8<ReadOnlyPageList>) {}

    override fun getGroupInfo(groupIds: List<String>, callback: ResultCallback8<Map<String, FbIMGroupInfo>>) {}

    override fun fetchGroupInfo(groupId: String, callback: ResultCallback8<FbIMGroupInfo>) {}

    override fun fetchMemberInfo(groupId: String, targetUserId: String, callback: ResultCallback8<GroupMemberInfo>) {}

    override fun updateMemberMute(groupId: String, targetUserId: String, timeSeconds: Long, callback: ResultCallback8<Boolean>) {}
}
