/*
 * Describes one content item inside a favorite record, whose content is a JSON string with a shape
 * set by contentType. contentObj parses that string on first access with the shared
 * JsonConfig.moshi instance into the matching FavoriteType class. friendInfo is a mutable slot
 * attached after parsing and kept out of JSON. createTextItem builds a text item locally by
 * serializing a TextFavorite into content. The file-level OptIn is needed for Moshi's reified
 * adapter<T>() extension.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.vallenix.android.im.favorite.list

import com.vallenix.android.im.favorite.FavoriteType
import com.vallenix.android.im.favorite.tag.FavoriteTag
import com.squareup.moshi.adapter
import okio.Buffer
import unnamed.FriendInfo
import unnamed.JsonConfig
import com.squareup.moshi.Json as e58
import com.squareup.moshi.JsonClass as p58

@p58(generateAdapter = true)
data class ImFavoriteContentItem(
    /**
     * 发送者 id
     */
    val senderId: Long,

    val msgTime: Long,
    /**
     * 收藏的内容类型
     *
     * 直接收藏的普通消息类型: 11=文本, 15=语音, 16=图片, 17=文件, 18=视频
     */
    @e58(name = "msgType")
    val contentType: Int,

    /**
     * 收藏的内容, 内容格式对应 msgType
     */
    @e58(name = "msgBody")
    val content: String,

    @e58(name = "userFavoriteId")
    val favoriteId: Long,

    @e58(name = "userTagVOList")
    val tagList: List<FavoriteTag>?,

    @e58(name = "updatedTime")
    val updateTime: Long,
) {

    /**
     * Declared in the class body, so it is excluded from the data class equals, hashCode and copy
     * as well as from JSON.
     */
    @e58(ignore = true)
    var friendInfo: FriendInfo? = null

    // 按 contentType 解析 content, 解析失败或类型未知时为 null
    @e58(ignore = true)
    val contentObj by lazy {
        // The lazy result is cached after the first access, and since content is a val it never
        // changes. Each branch returns a different type, so callers must check the runtime type.
        when (contentType) {
            11 -> {
                val moshi = JsonConfig.moshi
                // The Buffer turns the string into the source that fromJson reads. Malformed JSON
                // is caught and becomes null, and so does any type code without a branch, such as
                // 19.
                val buffer = Buffer().writeUtf8(content)
                try {
                    moshi.adapter<FavoriteType.TextFavorite>().fromJson(buffer)
                } catch (e: Throwable) {
                    null
                }
            }
            15 -> {
                val moshi = JsonConfig.moshi
                val buffer = Buffer().writeUtf8(content)
                try {
                    moshi.adapter<FavoriteType.SoundFavorite>().fromJson(buffer)
                } catch (e: Throwable) {
                    null
                }
            }
            16 -> {
                val moshi = JsonConfig.moshi
                val buffer = Buffer().writeUtf8(content)
                try {
                    moshi.adapter<FavoriteType.ImageFavorite>().fromJson(buffer)
                } catch (e: Throwable) {
                    null
                }
            }
            17 -> {
                val moshi = JsonConfig.moshi
                val buffer = Buffer().writeUtf8(content)
                try {
                    moshi.adapter<FavoriteType.FileFavorite>().fromJson(buffer)
                } catch (e: Throwable) {
                    null
                }
            }
            18 -> {
                val moshi = JsonConfig.moshi
                val buffer = Buffer().writeUtf8(content)
                try {
                    moshi.adapter<FavoriteType.VideoFavorite>().fromJson(buffer)
                } catch (e: Throwable) {
                    null
                }
            }
            else -> null
        }
    }

    /**
     * Gives the sender id as text, for example 42 becomes "42".
     */
    @e58(ignore = true)
    val senderIdentify: String
        get() = senderId.toString()

    companion object {

        // Positional arguments set senderId, msgTime and favoriteId to 0, contentType to 11,
        // tagList to null and updateTime to 0. The content matches what branch 11 of contentObj
        // parses.
        fun createTextItem(text: String): ImFavoriteContentItem {
            return ImFavoriteContentItem(
                0, 0, 11,
                content = JsonConfig.moshi.adapter<FavoriteType.TextFavorite>()
                    .toJson(FavoriteType.TextFavorite(text)), 0, null, 0
            )
        }
    }
}
