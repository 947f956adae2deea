package com.zenletia.galtabex.daysign.channel

import com.galtabex.library.base.kc.loadmore.entity.Page
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A column (channel) page's header: its logo, name and description, whether the user follows it,
 * whether it is still online, and its menu entries.
 */
data class ChannelInfoEntity(
        @SerializedName("id") val id: Int,
        @SerializedName("channelName") val channelName: String,
        @SerializedName("logo") val logo: String?,
        @SerializedName("desc") val desc: String?,
        @SerializedName("follow") var follow: Boolean,
        @SerializedName("isChannleOnline") val isChannleOnline: Boolean,
        @SerializedName("menuList") val menuList: List<ChannelInfoBean>,
        @SerializedName("type") val type: Int,
        @SerializedName("wsTypeName") val wsTypeName: String?
) : Serializable

/** One menu entry of a column: its name and the in-app target it opens. */
data class ChannelInfoBean(
        @SerializedName("name") val name: String,
        @SerializedName("action") val action: String
) : Serializable

/** One page of a column's pushes. */
data class ChannelList(
        @SerializedName("list") val list: List<ChannelItemBean>,
        @SerializedName("page") val page: Page
) : Serializable

/** One push of a column: when it went out and its articles. */
data class ChannelItemBean(
        @SerializedName("time") val time: Long,
        @SerializedName("pushGroupId") val pushGroupId: Long,
        @SerializedName("list") val list: List<Channel>?
) : Serializable

/** One article of a push: its picture, title and in-app target. */
data class Channel(
        @SerializedName("articleId") val articleId: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("picUrl") val picUrl: String?,
        @SerializedName("appTargetUrl") val appTargetUrl: String,
        @SerializedName("type") val type: String?,
        @SerializedName("tags") val tags: String?
) : Serializable
