/*
 * Interface for loading group and user info through ResultCallback8 callbacks and for registering
 * FriendListener instances. Batch methods take lists of String IDs and return maps with String
 * keys, and useCached flags let callers choose whether cached data is reused.
 */
package unnamed

import com.vallenix.android.module.im.common.event.EventListenerRegistry

interface ImInfoLoader : EventListenerRegistry<FriendListener> {

    fun loadGroupInfos(groupIds: List<String>, cb: ResultCallback8<Map<String, ImUserInfo>>)
    fun loadGroupInfo(useCached: Boolean, cb: ResultCallback8<ImUserInfo>)
    fun loadGroupInfosForced(useCached: Boolean, groupIds: List<String>, cb: ResultCallback8<Map<String, ImUserInfo>>)
    fun loadCurrentGroupInfo(cb: ResultCallback8<ImUserInfo>)
    fun loadUserInfosForced(useCached: Boolean, userIds: List<String>, cb: ResultCallback8<Map<String, FriendInfo>>)
    fun loadUserInfos(userIds: List<String>, cb: ResultCallback8<Map<String, FriendInfo>>)
    fun loadUserInfo(userId: String, cb: ResultCallback8<FriendInfo>)
}
