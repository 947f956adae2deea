/*
 * Wraps an IM SDK group tips element and exposes its group id, member count, member user ids, and
 * a check for type 8.
 */
package unnamed

import com.tencent.imsdk.v2.V2TIMGroupTipsElem

class GroupTipsInfo(val timGroupTipsElem: V2TIMGroupTipsElem){
    fun getMemberIds(): List<String>? {
        // Returns null when there is no member list, and drops members whose userID is null.
        return timGroupTipsElem.memberList?.mapNotNull { it.userID }
    }

    fun getGroupId(): String? {
        return timGroupTipsElem.groupID
    }

    fun getMemberCount(): Int {
        return timGroupTipsElem.memberCount
    }

    fun isOfTypeEight(): Boolean {
        return timGroupTipsElem.type == 8
    }
}
