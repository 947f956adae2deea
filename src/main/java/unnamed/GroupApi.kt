/*
 * Declares asynchronous group operations: quitting, joining, reading group and member info, paging
 * through members and muting. Each operation reports its result through a typed callback, and the
 * interface also inherits listener registration.
 */
package unnamed

import com.vallenix.android.module.im.common.event.EventListenerRegistry
import com.vallenix.android.module.im.common.group.data.FbIMGroupInfo

interface GroupApi : EventListenerRegistry<ListenerRegistry> {

    fun quitGroup(
        groupId: String,
        callback: ResultCallback8<Boolean>,
    )

    fun joinGroup(groupId: String, message: String, callback: ResultCallback8<Boolean>)

    fun getGroupSelfInfo(groupId: String, callback: ResultCallback8<GroupMemberInfo>)

    fun getGroupMembers(
        groupId: String, filterType: Int, seq: Long, callback: ResultCallback8<ReadOnlyPageList>,
    )

    /**
     * Batch form of the info lookup: one call takes a list of ids and answers with a single map
     * keyed by string.
     */
    fun getGroupInfo(groupIds: List<String>, callback: ResultCallback8<Map<String, FbIMGroupInfo>>)

    fun fetchGroupInfo(groupId: String, callback: ResultCallback8<FbIMGroupInfo>)

    fun fetchMemberInfo(
        groupId: String, targetUserId: String, callback: ResultCallback8<GroupMemberInfo>
    )

    fun updateMemberMute(groupId: String, targetUserId: String, timeSeconds: Long, callback: ResultCallback8<Boolean>)
}
