/*
 * Immutable conversation-group list entry that holds a group, its check state and its expand flag,
 * with a fixed type of 1997.
 */
package unnamed

import com.vallenix.android.im.conversation.group.data.RelationGroup
import com.vallenix.android.module.im.common.utils.CheckStat

data class GroupItemTitle(
    override val group: RelationGroup,
    val checkStat: CheckStat,
    val expand: Boolean
) : ConversationGroupItem {
    override val type: Int = 1997
}
