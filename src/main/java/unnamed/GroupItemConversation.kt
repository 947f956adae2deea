/*
 * Data item for one conversation inside a relation group, carrying its group, friend, check state
 * and the conversation itself.
 */
package unnamed

import com.vallenix.android.im.conversation.group.data.RelationGroup
import com.vallenix.android.im.conversation.group.data.RelationGroupFriend
import com.vallenix.android.module.im.common.conversation.data.FbIMConversation
import com.vallenix.android.module.im.common.utils.CheckStat

data class GroupItemConversation(
    override val group: RelationGroup,
    val checkStat: CheckStat,
    override val friend: RelationGroupFriend,
    val conversation: FbIMConversation,
) : RelationGroupItem(group, checkStat) {

    /**
     * Constant for every instance, regardless of the constructor values.
     */
    override val type: Int = 1999
}
