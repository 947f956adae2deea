package unnamed

/**
 * A conversation as the IM SDK names it, from a chat's identify and type: type 1 is a group
 * ("group_" + id), any other type a one-to-one chat ("c2c_" + id).
 */
class ConversationIdentifier private constructor(val conversationId: String) {

    companion object {
        @JvmStatic
        fun of(identify: String, type: Int): ConversationIdentifier {
            return ConversationIdentifier(if (type == 1) identify.groupId() else identify.c2cId())
        }
    }
}
