/*
 * Compares the correct rates of question groups 1 and 2 taken from a question summary, with 0
 * meaning a tie or no group.
 */
package unnamed

import com.vallenix.android.truman.common.data.QuestionSummary

class GroupStatList(val groupStats: List<QuestionSummary.GroupStat>) {

    fun findCorrectRate(groupId: Int): Int {
        // A group missing from the list counts as a rate of 0.
        return groupStats.find { it.groupId == groupId }?.correctRate ?: 0
    }

    fun isGroupLeading(group: Int): Int {
        if (group == 0) return 1
        // Compares against the first listed group with a different id and returns 1 unless this
        // group's rate is strictly lower. Group 0 always gives 1.
        return if (findCorrectRate(group) < groupStats.find { it.groupId != group }?.correctRate ?: 0) 0 else 1
    }

    fun getLeadingGroup(): Int {
        val rate1 = findCorrectRate(1)
        val rate2 = findCorrectRate(2)
        return when {
            rate1 > rate2 -> 1
            rate2 > rate1 -> 2
            else -> 0
        }
    }

    /**
     * Passes the leader into isGroupLeading, so a tie gives group 0 and therefore 1.
     */
    fun getLeadingGroupResult(): Int = isGroupLeading(getLeadingGroup())
}
