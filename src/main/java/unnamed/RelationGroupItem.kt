package unnamed

import com.vallenix.android.im.conversation.group.data.RelationGroup
import com.vallenix.android.im.conversation.group.data.RelationGroupFriend
import com.vallenix.android.module.im.common.utils.CheckStat

/**
 * Item tied to one RelationGroup; subclasses supply its friend through getGroupFriend.
 */
abstract class RelationGroupItem(
    override val group: RelationGroup,
    val checkStat: CheckStat
) : ConversationGroupItem {
    abstract fun getGroupFriend(): RelationGroupFriend
}
