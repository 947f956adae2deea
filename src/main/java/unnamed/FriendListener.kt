package unnamed

/**
 * Adds profile and friend-info update callbacks to the connection callbacks.
 */
interface FriendListener : ConnectionCallbacks {
    fun onProfileUpdated(profile: ImUserInfo)
    fun onFriendInfoUpdated(friendInfo: FriendInfo)
}
