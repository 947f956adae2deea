package unnamed

import com.vallenix.android.module.im.common.event.EventListenerRegistry
import com.vallenix.android.module.im.common.group.data.FbIMGroupInfo

/**
 * Every operation is asynchronous; results and failures arrive through the callback, never as
 * return values.
 */
interface GroupApi : EventListenerRegistry<GroupEvent> {

    fun dismissGroup(
        groupId: String,
        callback: ResultCallback8<Boolean>,
    )

    fun renameGroup(groupId: String, word: String, callback: ResultCallback8<Boolean>)

    fun fetchGroupMembers(groupId: String, callback: ResultCallback8<GroupMemberInfo>)

    fun fetchMessages(
        groupId: String, count: Int, withMessagesFromSeq: Long, callback: ResultCallback8<ReadOnlyPageList>,
    )

    fun fetchGroupInfos(groupIds: List<String>, callback: ResultCallback8<MutableMap<String, FbIMGroupInfo>>)

    fun fetchGroupInfo(groupId: String, callback: ResultCallback8<FbIMGroupInfo>)

    fun fetchMemberInfo(
        groupId: String, targetUserId: String, callback: ResultCallback8<GroupMemberInfo>
    )

    fun updateMemberMute(groupId: String, targetUserId: String, timeSeconds: Long, callback: ResultCallback8<Boolean>)
}
