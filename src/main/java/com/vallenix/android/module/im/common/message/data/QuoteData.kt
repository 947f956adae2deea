/*
 * Holds a quoted message's id, sender, abstract text, time, sequence and type, and Moshi's
 * generated adapter serializes it. The companion builds one from an FbIMMessage, and summary()
 * picks the text to show.
 */
package com.vallenix.android.module.im.common.message.data

import com.vallenix.android.module.im.common.message.FbIMMessage
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuoteData(
    val version: Int = VERSION_CODE,
    val messageID: String,
    val messageSender: String = "",
    val messageAbstract: String = "",
    val messageTime: Long = 0,
    val messageSequence: Long = 0,
    val messageType: Int = 0,
) {
    companion object {
        private const val VERSION_CODE = 1
        fun toQuoteData(
            quoteMessage: FbIMMessage
        ): QuoteData {
            val quoteAbstract = abstractFor(quoteMessage)
            return QuoteData(
                messageID = quoteMessage.msgId,
                messageSender = quoteMessage.getDisplayName(),
                messageAbstract = quoteAbstract,
                messageTime = quoteMessage.timestamp,
                messageSequence = quoteMessage.seq,
                messageType = quoteMessage.type,
            )
        }

        /**
         * Prefixes the message's summary with a fixed bracketed tag when its type is in the listed
         * set; otherwise it returns the summary unchanged.
         */
        fun abstractFor(quoteMessage: FbIMMessage): String {
            val specialAbstracts = setOf(
                9,
                1001,
                1002,
                1004,
                1021,
                1022,
                1023,
                1024,
                1025,
                1028
            )
            return if (specialAbstracts.contains(quoteMessage.type)) {
                "[特殊消息]" + quoteMessage.summary
            } else {
                quoteMessage.summary
            }
        }
    }

    fun summary(): String {
        // A non-empty stored abstract wins; otherwise a bracketed placeholder is chosen by type,
        // for example type 3 with an empty abstract gives "[图片]", and unlisted types give "[...]".
        if (messageAbstract.isNotEmpty()) return messageAbstract
        return when (messageType) {
            3 -> "[图片]"
            4 -> "[语音]"
            5 -> "[视频]"
            6 -> "[文件]"
            8, 1027 -> "[表情]"
            else -> "[...]"
        }
    }
}
