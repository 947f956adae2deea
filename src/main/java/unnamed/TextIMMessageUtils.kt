package unnamed

import com.tencent.imsdk.v2.V2TIMMessage

/**
 * Text of a group tips message: the names of the members it is about (nickname, else user id).
 */
object TextIMMessageUtils {

    fun getText(sdkMessage: V2TIMMessage): String? {
        val members = sdkMessage.groupTipsElem?.memberList ?: return null
        return members.joinToString("、") { if (it.nickName.isNullOrEmpty()) it.userID ?: "" else it.nickName }
    }
}
