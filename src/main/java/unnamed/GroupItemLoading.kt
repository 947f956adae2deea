/*
 * Conversation group list item for one relation group, with fixed view type 2000 and checkStat
 * NONE.
 */
package unnamed

import com.vallenix.android.im.conversation.group.data.RelationGroup
import com.vallenix.android.module.im.common.utils.CheckStat

data class GroupItemLoading(
    override val group: RelationGroup
) : ConversationGroupItem {
    private val checkStat: CheckStat = CheckStat.NONE

    override val type: Int = 2000
}
