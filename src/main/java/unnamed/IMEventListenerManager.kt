/*
 * Implements FbIMFriendManager with thread-safe listener collections and empty method bodies, so
 * callbacks passed to the lookups are never invoked.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

// Keeps listeners only; every user and friend lookup is a no-op.
class IMEventListenerManager : FbIMFriendManager {
    override val listeners: ConcurrentLinkedQueue<FriendListener> = ConcurrentLinkedQueue()
    /**
     * Maps each listener to a string; ConcurrentHashMap rejects null keys and null values.
     */
    override val identifiedListeners: ConcurrentHashMap<FriendListener, String> = ConcurrentHashMap()

    override fun getSelfInfo(refresh: Boolean, callback: ResultCallback8<ImUserInfo>) {
    }

    /**
     * Leaves both collections untouched, so registered listeners remain after this call.
     */
    override fun clearListeners() {
    }

    override fun release() {
    }

    override fun getUserInfo(
        refresh: Boolean,
        userIds: List<String>,
        callback: ResultCallback8<Map<String, ImUserInfo>>
    ) {
    }

    override fun getFriendInfo(
        refresh: Boolean,
        userIds: List<String>,
        callback: ResultCallback8<Map<String, FriendInfo>>
    ) {
    }
}
