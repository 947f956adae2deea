/*
 * Carries the parameters for posting a comment. reqId and referCommentId default to -1 and topicId
 * to 0. The other optional fields default to null or false. Fixed subject name constants come with
 * it.
 */
package com.vallenix.android.business.moment.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentParam(
    //待评论的对象的Id
    val targetId: Long,
    //待评论的对象类型
    val targetType: Int,
    //待回复的评论id
    val reqId: Long = -1,
    //评论框的初始提示语
    val hint: String? = null,
    //上一个页面page Id
    val pageId: String? = null,
    //是否转发
    val addForward: Boolean = false,
    //话题id
    val topicId: Int = 0,
    //学科
    val subjectName: String? = null,
    //引用的评论id
    val referCommentId: Long = -1,
) {
    companion object {
        const val SUBJECT_NAME_ZHAOKAO = "招考"

        const val SUBJECT_NAME_POST = "帖子"

        const val SUBJECT_NAME_GANHUO = "干货"
    }
}
