package unnamed

import com.vallenix.android.module.im.common.conversation.data.FbIMConversation

/**
 * One page of the IM conversation list: the conversations, whether it is the last page, and the
 * key the next page starts from.
 */
class ConversationPage(
    conversations: List<FbIMConversation>,
    val isLastPage: Boolean,
    val nextKey: Long
) : List<FbIMConversation> by conversations
