package com.zenletia.galtabex.dynamic

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.galtabex.library.base.util.ViewUtils
import com.google.gson.annotations.SerializedName
import com.zenletia.galtabex.R
import com.zenletia.galtabex.common.StatusBarUtils
import com.zenletia.galtabex.common.ui.image.ImageLoader
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One dynamic (post) of a course, or one comment under it: who wrote it, its text and pictures,
 * its praise count and whether the user praised it, and whether the user follows its writer.
 * DynamicActivity shows a dynamic as a card and its comments below; a comment is the target of a
 * reply (commentId). Field names are guessed after the page's use.
 */
data class CommentEntity(
        @SerializedName("commentId") var commentId: String? = null,
        @SerializedName("courseId") var courseId: Long? = null,
        @SerializedName("type") var type: Int? = null,
        @SerializedName("userId") var userId: Long? = null,
        @SerializedName("nickName") var nickName: String? = null,
        @SerializedName("avatar") var avatar: String? = null,
        @SerializedName("content") var content: String? = null,
        @SerializedName("images") var images: ArrayList<String>? = null,
        @SerializedName("createTime") var createTime: Long = 0,
        @SerializedName("praiseCount") var praiseCount: Int = 0,
        @SerializedName("praised") var praised: Boolean = false,
        @SerializedName("subscribed") var subscribed: Boolean = false
) : Serializable

/** Fills a dynamic card (R.layout.dynamic_card_layout's views inside [itemView]). */
fun CommentEntity.bindDynamicCard(activity: Activity, itemView: View) {
    val avatarSize = StatusBarUtils.dpToPx(36)
    ImageLoader.load(itemView.findViewById<ImageView>(R.id.dynamic_card_avatar)!!, avatar, avatarSize, avatarSize, R.drawable.icon_dynamic_default)
    itemView.findViewById<TextView>(R.id.dynamic_card_name)!!.text = nickName ?: ""
    itemView.findViewById<TextView>(R.id.dynamic_card_time)!!.text =
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(createTime))
    itemView.findViewById<TextView>(R.id.dynamic_card_msg)!!.text = content ?: ""
    val images = itemView.findViewById<DynamicImageCardView>(R.id.dynamic_card_images)!!
    ViewUtils.setVisible(images, !this.images.isNullOrEmpty())
    images.setImages(this.images ?: arrayListOf())
}

/** The praise button: the count (or "赞" at none), highlighted once the user praised. */
fun CommentEntity.bindPraise(praiseView: TextView) {
    praiseView.text = if (praiseCount > 0) praiseCount.toString() else "赞"
    praiseView.isSelected = praised
    ViewUtils.setDrawables(praiseView, icon = if (praised) R.drawable.icon_dynamic_praised else R.drawable.icon_dynamic_praise)
}

/** After a praise request went through: a first praise counts one more. */
fun CommentEntity.updatePraise(praiseView: TextView, praised: Boolean) {
    if (praised && !this.praised) {
        praiseCount++
    }
    this.praised = praised
    bindPraise(praiseView)
}

/**
 * The follow button (tv_dynamicSubscribe in [rootView]); a tap hands [onSubscribe] a copy with the
 * follow state the user asks for, which the caller sends and, once through, takes over.
 */
fun CommentEntity.bindSubscribe(activity: Activity, rootView: ViewGroup, onSubscribe: (CommentEntity) -> Unit) {
    val subscribeView = rootView.findViewById<TextView>(R.id.tv_dynamicSubscribe)!!
    updateSubscribe(subscribeView)
    subscribeView.setOnClickListener {
        onSubscribe(copy(subscribed = !subscribed))
    }
}

/** "已关注" while the user follows the writer, else "关注". */
fun CommentEntity.updateSubscribe(subscribeView: TextView) {
    subscribeView.text = if (subscribed) "已关注" else "关注"
    subscribeView.isSelected = subscribed
}
