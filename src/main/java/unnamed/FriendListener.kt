/*
 * Callback contract for changes to the user's own profile and to a friend record, on top of
 * connection callbacks.
 */
package unnamed

interface FriendListener : ConnectionCallbacks {
    fun onSelfInfoUpdated(profile: ImUserInfo)
    fun onFriendInfoChanged(friendInfo: FriendInfo)
}
