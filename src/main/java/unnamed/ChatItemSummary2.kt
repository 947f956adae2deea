/*
 * Describes a chat by optional user and group ids plus a display name; isSameChat matches on a
 * non-blank shared id, and toSummaryString renders all three fields.
 */
package unnamed

interface ChatItemSummary2 {

    val userId: String?

    val groupId: String?
    val showName: String

    companion object {
        fun ChatItemSummary2.isSameChat(another: ChatItemSummary2?): Boolean {
            return (!userId.isNullOrBlank() && userId == another?.userId) ||
                (!groupId.isNullOrBlank() && groupId == another?.groupId)
        }

        fun ChatItemSummary2.toSummaryString(): String {
            return "[FbChatItemSummary: userId=${userId}, groupId=${groupId}, showName=" + showName + "]"
        }
    }
}
