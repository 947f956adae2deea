package unnamed

import com.vallenix.android.module.im.common.conversation.data.FbIMConversation
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

object FriendApi {
    /**
     * The one-to-one conversations with userIds, by user id; users without one (or whose lookup
     * fails) are left out. Answers once, after every user has been looked up.
     */
    @JvmStatic
    fun fetchConversations(
        manager: FbIMConversationManager,
        userIds: List<String>,
        callback: ResultCallback8<Map<String, FbIMConversation>>
    ) {
        if (userIds.isEmpty()) {
            callback.onSuccess(emptyMap())
            return
        }
        val conversations = ConcurrentHashMap<String, FbIMConversation>()
        val left = AtomicInteger(userIds.size)
        for (userId in userIds) {
            manager.getC2CConversation(userId, object : ResultCallback8<FbIMConversation?> {
                override fun onSuccess(result: FbIMConversation?) {
                    if (result != null) {
                        conversations[userId] = result
                    }
                    if (left.decrementAndGet() == 0) callback.onSuccess(conversations)
                }

                override fun onError(code: Int, message: String?) {
                    if (left.decrementAndGet() == 0) callback.onSuccess(conversations)
                }
            })
        }
    }
}
