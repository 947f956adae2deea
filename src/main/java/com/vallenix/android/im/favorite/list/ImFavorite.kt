/*
 * Maps one favorite record from the server onto Kotlin names through Moshi's generated adapter,
 * with wire keys such as msgType, sourceKey and userFavoriteItemVOList renamed to clearer
 * properties. The record carries its content items and optional tags. isFromGroup and isMultiItem
 * decode the numeric codes: conversationType 1 marks a group, and favoriteContentType 19 marks a
 * combined record of several items.
 */
package com.vallenix.android.im.favorite.list

import com.vallenix.android.im.favorite.tag.FavoriteTag
import com.squareup.moshi.Json as e58
import com.squareup.moshi.JsonClass as p58

@p58(generateAdapter = true)
data class ImFavorite(
    /**
     * 收藏记录 id
     */
    val id: Long,
    /**
     * 收藏内容的类型, 内容可能是一组不同类型的收藏
     *
     * 直接收藏的普通消息类型: 11=文本, 15=语音, 16=图片, 17=文件, 18=视频
     * 19=组合
     */
    @e58(name = "msgType")
    val favoriteContentType: Int,
    /**
     * 标签
     */
    @e58(name = "userTagVOList")
    val tagList: List<FavoriteTag>?,
    /**
     * 会话 id
     */
    @e58(name = "sourceKey")
    val conversationId: String,
    /**
     * 会话类型 1=群
     */
    @e58(name = "sourceType")
    val conversationType: Int,
    /**
     * 更新时间
     */
    @e58(name = "updatedTime")
    val updateTime: Long,
    /**
     * 收藏记录内容项
     */
    @e58(name = "userFavoriteItemVOList")
    val contentItems: List<ImFavoriteContentItem>,
) {

    fun isFromGroup() = conversationType == 1

    fun isMultiItem() = favoriteContentType == 19
}
