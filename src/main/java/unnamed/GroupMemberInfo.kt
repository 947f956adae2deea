/*
 * Wraps an IM SDK group member record and reads each field live from the SDK object, with a null
 * user id read as an empty string. Static helpers compute remaining mute time, a display name, a
 * custom student number and a role check.
 */
package unnamed

import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo

/**
 * 封装SDK群组成员数据模型的数据层
 */
class GroupMemberInfo(private val sdkMemberInfo: V2TIMGroupMemberFullInfo) {
    val role: Int get() = sdkMemberInfo.role
    val nameCard: String? get() = sdkMemberInfo.nameCard
    val nickName: String get() = sdkMemberInfo.nickName
    val userId: String get() = sdkMemberInfo.userID ?: ""
    val faceUrl: String? get() = sdkMemberInfo.faceUrl
    val muteUntil: Long get() = sdkMemberInfo.muteUntil

    fun getCustomInfoValue(key: String): String? {
        // Custom info values are byte arrays decoded as UTF-8; a missing map or key gives null.
        return sdkMemberInfo.customInfo?.get(key)?.let { String(it) }
    }

    override fun toString(): String {
        return "[GroupMember:$userId-$nameCard-$nickName, role:${role}]"
    }

    companion object Helper {

        @JvmStatic
        fun getRemainingMuteSeconds(em: GroupMemberInfo): Long {
            val currentTime = System.currentTimeMillis() / 1000
            val muteUntil = em.muteUntil
            // muteUntil is compared in epoch seconds, and 0 means not muted. For example,
            // muteUntil 1000 and now 990 give 1000 - 990 + 2 = 12.
            return if (muteUntil != 0L) muteUntil - currentTime + 2 else 0
        }

        @JvmStatic
        fun resolveDisplayName(em: GroupMemberInfo): String {
            return em.sdkMemberInfo.friendRemark.takeIf { !it.isNullOrBlank() } ?: em.sdkMemberInfo.nameCard.takeIf { !it.isNullOrBlank() } ?: em.sdkMemberInfo.nickName.takeIf { !it.isNullOrBlank() } ?: em.sdkMemberInfo.userID
        }

        @JvmStatic
        fun resolveStudentNumber(em: GroupMemberInfo): String? {
            return em.getCustomInfoValue("student_number")
        }

        @JvmStatic
        fun isSpecialRoleMember(em: GroupMemberInfo): Boolean {
            return em.role == 400 || em.role == 300
        }
    }
}
