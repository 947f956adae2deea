package com.zenletia.galtabex.lesson.evaluate

import com.google.gson.annotations.SerializedName
import com.galtabex.library.base.kc.loadmore.entity.Page
import com.zenletia.galtabex.lesson.lessondetail.model.bean.LessonComment
import java.io.Serializable

/**
 * 评论列表返回
 */
data class CommentListEntity<D>(
    @SerializedName("list")
    val list: ArrayList<D>,
    @SerializedName("page")
    val page: Page,
    @SerializedName("stime")
    val stime: Long,
    @SerializedName("myComment")
    val myComment: LessonComment
) : Serializable
