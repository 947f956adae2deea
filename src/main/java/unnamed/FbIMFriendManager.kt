package unnamed

import com.vallenix.android.module.im.common.event.EventListenerRegistry

/**
 * The user and friend profiles of the IM module. forceUpdate loads from the server, otherwise
 * cached profiles are used.
 */
interface FbIMFriendManager : EventListenerRegistry<FriendListener> {

    fun getSelfInfo(forceUpdate: Boolean, callback: ResultCallback8<ImUserInfo>)

    fun getUserInfo(forceUpdate: Boolean, userIds: List<String>, callback: ResultCallback8<Map<String, ImUserInfo>>)

    fun getFriendInfo(forceUpdate: Boolean, userIds: List<String>, callback: ResultCallback8<Map<String, FriendInfo>>)
}
