/*
 * Thin static wrappers around FriendsService that hand results to the caller's callback. The three
 * list calls pass false as the first argument and forward the callback unchanged.
 */
package unnamed

object FriendsApi {
    @JvmStatic
    fun fetchFriendInfo(
        service: FriendsService,
        friendUid: String,
        callback: ResultCallback8<FriendInfo?>
    ) {
        // Issues a batch request with a one-element list and picks out the requested uid. A
        // missing entry is reported as onError(-1, …), which this object forwards to the caller,
        // so the caller never receives a null success.
        service.getFriendsInfo(
            listOf(
                friendUid
            ),
            object : ResultCallback8<Map<String, FriendInfo>> {
                override fun onSuccess(result: Map<String, FriendInfo>) {
                    val info = result[friendUid]
                    if (info == null) {
                        onError(-1, "Friends info not exists.")
                        return
                    }
                    callback.onSuccess(info)
                }

                override fun onError(code: Int, msg: String?) {
                    callback.onError(code, msg)
                }
            })
    }

    @JvmStatic
    fun fetchUsersInfo(
        service: FriendsService,
        userIds: List<Long>,
        callback: ResultCallback8<List<FriendsUserInfo?>?>
    ) {
        service.getUsersInfo(false, userIds, callback)
    }

    @JvmStatic
    fun fetchFriends(service: FriendsService, callback: ResultCallback8<List<Long?>?>) {
        service.getFriends(false, callback)
    }

    @JvmStatic
    fun fetchUsersStatus(
        service: FriendsService,
        userIds: List<Long>,
        callback: ResultCallback8<Map<Long?, FriendsUserStatus?>?>
    ) {
        service.getUsersStatus(false, userIds, callback)
    }
}
