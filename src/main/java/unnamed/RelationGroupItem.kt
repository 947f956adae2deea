package unnamed

import com.vallenix.android.im.conversation.group.data.RelationGroup
import com.vallenix.android.im.conversation.group.data.RelationGroupFriend
import com.vallenix.android.module.im.common.utils.CheckStat

/**
 * Item tied to one RelationGroup; subclasses supply its friend, which groupFriend reads.
 */
abstract class RelationGroupItem(
    override val group: RelationGroup,
    checkStat: CheckStat
) : ConversationGroupItem {
    abstract val friend: RelationGroupFriend

    val groupFriend: RelationGroupFriend get() = friend
}
