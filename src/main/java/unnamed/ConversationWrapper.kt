/*
 * Presents an FbIMConversation as a ChatItemSummary2 by forwarding userId, showName and groupId,
 * and carries a CheckStat alongside it.
 */
package unnamed

import com.vallenix.android.module.im.common.conversation.data.FbIMConversation
import com.vallenix.android.module.im.common.utils.CheckStat

data class ConversationWrapper(val conversation: FbIMConversation, val checkStat: CheckStat) : ChatItemSummary2 {

    override val userId: String?
        get() = conversation.userId

    override val showName: String
        get() = conversation.showName

    override val groupId: String?
        get() = conversation.groupId
}
