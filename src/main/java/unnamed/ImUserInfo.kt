/*
 * Wraps an IM SDK user profile, mapping a null face URL or nickname to an empty string and reading
 * custom profile fields as text.
 */
package unnamed

import com.tencent.imsdk.v2.V2TIMUserFullInfo

class ImUserInfo(private val userInfo: V2TIMUserFullInfo) {

    fun getFaceUrl(): String {
        return userInfo.faceUrl ?: ""
    }

    fun getUserId(): String {
        return userInfo.userID
    }

    fun getNickName(): String {
        return userInfo.nickName ?: ""
    }


    fun getCustomString(key: String): String? {
        val customInfo = userInfo.customInfo
        val value: ByteArray? = customInfo.get(key)
        // Kotlin's String(ByteArray) decodes the bytes as UTF-8; a missing key gives null.
        if (value != null) return String(value)
        return null
    }


    override fun toString(): String {
        return "[ImUserInfo: identify=" + getUserId() + ", nickName=" + getNickName() + "]"
    }

    companion object
}
