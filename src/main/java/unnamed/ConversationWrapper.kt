package unnamed

import com.vallenix.android.module.im.common.conversation.data.FbIMConversation
import com.vallenix.android.module.im.common.utils.CheckStat

/**
 * Adapts an IM conversation to ChatItemSummary2 by delegating user id, name and group id to it.
 */
data class ConversationWrapper(val conversation: FbIMConversation, override val checkStat: CheckStat) : ChatItemSummary2 {

    override fun getUserId(): String? {
        return conversation.getUserId()
    }

    override fun getShowName(): String {
        return conversation.getShowName()
    }

    override fun getGroupId(): String? {
        return conversation.getGroupId()
    }
}
