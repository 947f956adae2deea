/*
 * Wraps an IM SDK friend record, exposing its remark, user id, avatar URL and a profile built once
 * at construction from the SDK user profile. Companion extension functions turn custom fields into
 * a read position, display name, student number, nick colour and relation flag. Every custom field
 * is read through getCustomString, which decodes the stored bytes as UTF-8.
 */
package unnamed

import android.graphics.Color
import com.tencent.imsdk.v2.V2TIMFriendInfo

class FriendInfo(val sdkFriendInfo: V2TIMFriendInfo) {
    val profile: ImUserInfo

    /**
     * Returns null when the record has no custom map or the key is absent.
     */
    fun getCustomString(key: String): String? {
        return sdkFriendInfo.friendCustomInfo?.get(key)?.toString(Charsets.UTF_8)
    }

    val faceUrl: String?
        get() = sdkFriendInfo.userProfile?.faceUrl
    val remark: String?
        get() = sdkFriendInfo.friendRemark
    val userId: String
        get() = sdkFriendInfo.userID

    init {
        profile = ImUserInfo(sdkFriendInfo.userProfile)
    }

    companion object FriendExtensions {
        @JvmStatic
        fun FriendInfo.getReadPosition(): Long {
            // Blank, missing or non-numeric values all yield 0, so "abc" and "" both read as
            // position 0.
            return getCustomString("readposi").let {
                if(it.isNullOrBlank()){
                    0L
                }else{
                    try{
                        it.toLong()
                    }catch (e : Exception){
                        0L
                    }
                }
            }
        }

        /**
         * 获取好友名称
         */
        @JvmStatic
        fun FriendInfo.getDisplayName(): String {
            // The fallback order is remark, then nickname, then user id, so an empty remark plus
            // an empty nickname returns the user id.
            return remark.let {
                if(it.isNullOrEmpty()){
                    profile.getNickName()
                }else{
                    it
                }
            }.ifEmpty { userId }
        }

        /**
         * 学号
         */
        @JvmStatic
        fun FriendInfo.getStudentNumber(): String? {
            return getCustomString("stuNumbr")
        }

        /**
         * A missing or unparseable colour string yields 0 instead of throwing.
         */
        fun FriendInfo.getNickColor(): Int {
            return getCustomString("nickcolr").let {
                if (it.isNullOrBlank()) {
                    0
                } else {
                    try {
                        Color.parseColor(it)
                    } catch (e: Exception) {
                        0
                    }
                }
            }
        }

        fun FriendInfo.isFriendRelation():Boolean{
            return getCustomString("relation").orEmpty().let {
                // Any value containing the character "1" matches, so "1", "10" and "100" are all
                // treated as friends.
                it.contains("1") || it.contains("100")
            }
        }
    }
}
