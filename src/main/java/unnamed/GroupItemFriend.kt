/*
 * A list row that pairs a relation group with one of its friends and a check state. Equality and
 * hash cover exactly the group, checkStat and friend, so two rows with the same three values
 * compare equal.
 */
package unnamed

import com.vallenix.android.im.conversation.group.data.RelationGroup
import com.vallenix.android.im.conversation.group.data.RelationGroupFriend
import com.vallenix.android.module.im.common.utils.CheckStat

data class GroupItemFriend(
    override val group: RelationGroup,
    val checkStat: CheckStat,
    override val friend: RelationGroupFriend
) : RelationGroupItem(group, checkStat) {

    /**
     * A fixed view-type value that tells this row kind apart from other RelationGroupItem rows.
     */
    override val type: Int = 1998

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupItemFriend) return false

        if (group != other.group) return false
        if (checkStat != other.checkStat) return false
        if (friend != other.friend) return false

        return true
    }

    override fun hashCode(): Int {
        var result = group.hashCode()
        // The standard 31-multiplier combination, matching the three fields that equals compares.
        result = 31 * result + checkStat.hashCode()
        result = 31 * result + friend.hashCode()
        return result
    }

}
