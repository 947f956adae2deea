package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

// Keeps listeners only; every user and friend lookup is a no-op.
class IMEventListenerManager : IMUserManager {
    override val listeners: ConcurrentLinkedQueue<FriendListener> = ConcurrentLinkedQueue()
    override val listenerTags: ConcurrentHashMap<FriendListener, String> = ConcurrentHashMap()

    /**
     * The callbacks here are never invoked, so callers never receive a result.
     */
    override fun getSelfInfo(refresh: Boolean, callback: IMCallback<IMUserInfo>) {
    }

    override fun getUserInfos(
        refresh: Boolean,
        userIds: List<String>,
        callback: IMCallback<Map<String, IMUserInfo>>
    ) {
    }

    override fun getFriendInfos(
        refresh: Boolean,
        userIds: List<String>,
        callback: IMCallback<Map<String, IMFriendInfo>>
    ) {
    }
}
