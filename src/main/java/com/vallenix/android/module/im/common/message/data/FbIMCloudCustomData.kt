/*
 * Models the custom data attached to an IM message: a server message id, a quoted reply, a
 * conversation id, an extension type string, and nested server-side and client-side objects. Every
 * top-level property is nullable and defaults to null, so an instance can be built from any subset
 * of fields. The companion constants hold the accepted extension type strings and the integer
 * codes that ServiceCustomData uses for likeStatus and status.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.Json as e58
import com.squareup.moshi.JsonClass as p58

@p58(generateAdapter = true)
data class FbIMCloudCustomData(
    @e58(name = "messageId")
    val serverMessageId: String? = null,

    /** 回复消息*/
    val messageReply: QuoteData? = null,

    /** GPT消息id*/
    val gptConversationId: Long? = null,

    @e58(name = "cMsgBizType")
    val msgExtensionType: String? = null,

    val serverCustomData: ServiceCustomData? = null,

    val clientCustomData: ClientRequestCustomData? = null

) {
    companion object {
        const val TYPE_QA_QUESTION = "QUESTION_OF_USER_QUICK_QUESTION"
        const val TYPE_QA_EPISODE = "LECTURE_OF_USER_QUICK_QUESTION"
        const val TYPE_QA_IMAGE = "IMAGE_OF_USER_QUICK_QUESTION"
        const val TYPE_NONE = 0

        const val LIKE_STATUS_NONE = 0
        const val LIKE_STATUS_LIKED = 1
        const val LIKE_STATUS_UNLIKED = 2

        /**
         * Codes for ServiceCustomData.status; its KDoc lists only 0 to 2, and 3 marks an
         * interrupted conversation, as the inline note says.
         */
        const val STATUS_IDLE = 0
        const val STATUS_GENERATING = 1
        const val STATUS_FINISHED = 2
        const val STATUS_INTERRUPT = 3// 对话中断中
    }


    /**
     * Server-side state for the message; quickReply is read from and written to the JSON key
     * "functions", and likeStatus and status take the companion codes.
     */
    @p58(generateAdapter = true)
    data class ServiceCustomData (
        @e58(name = "functions")
        val quickReply: List<QuickReply>? = null,

        /**
         * 0：未操作
         * 1：有用
         * 2：无用
         */
        val likeStatus: Int = LIKE_STATUS_NONE,

        /**
         * 0：闲置
         * 1：生成中
         * 2：完成
         */
        val status: Int = STATUS_IDLE,
        val hidden: Boolean = false
    )


    /**
     * title is non-nullable with no default, unlike command and context, so every QuickReply needs
     * a title.
     */
    @p58(generateAdapter = true)
    data class QuickReply (

        val title: String,

        val command: String?,

        val context: String?

    )


    /**
     * Declares no defaults, so every construction must pass all three values; the adapter for this
     * class passes null for any key it did not read.
     */
    @p58(generateAdapter = true)
    data class ClientRequestCustomData(

        val messageId: String?,

        val command: String?,

        val context: String?

    )

}
