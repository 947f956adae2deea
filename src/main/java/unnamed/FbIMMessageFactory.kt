/*
 * Turns Tencent IM SDK messages into the app's FbIMMessage types. convertToFbMessage branches on
 * the element type and sends custom elements to decodeCustomMessage. That method parses the UTF-8
 * JSON payload with Moshi into FbIMCustomData and maps the runtime class of its content to a
 * message class, falling back first to a call-log parse and then to an InvalidIMMessage. Failures
 * in conversion, decoding and call-log parsing are logged with message identifiers through
 * logFactoryError and are not rethrown. The final result is wrapped in a RecalledMessage when the
 * converted message reports that it was revoked.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package unnamed

import com.vallenix.android.module.im.common.message.FbIMMessage
import com.vallenix.android.module.im.common.message.data.FbIMCustomData
import com.vallenix.android.module.im.common.message.emotion.Emoticon
import com.vallenix.android.module.im.common.message.typed.EpisodeQuickAskMessage
import com.vallenix.android.module.im.common.message.typed.Style5Message
import com.vallenix.android.module.im.common.message.typed.TextMessage
import com.vallenix.android.module.im.common.message.typed.UbbMessage
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import com.tencent.imsdk.v2.V2TIMMessage
import okio.Buffer
import kotlin.reflect.typeOf

object FbIMMessageFactory {

    @JvmStatic
    fun convertToFbMessage(sdkMessage: V2TIMMessage): FbIMMessage {
        var message: FbIMMessage
        // Any exception while building is logged and replaced by an InvalidIMMessage, including
        // the !! failure when an image, sound, video or file element is missing.
        try {
            message = when (sdkMessage.elemType) {
                V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> TextMessage(sdkMessage)
                V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> decodeCustomMessage(sdkMessage)
                V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> ImageMessage(sdkMessage, sdkMessage.imageElem!!)
                V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> SoundMessage(sdkMessage, sdkMessage.soundElem!!)
                V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO -> VideoIMMessage(sdkMessage, sdkMessage.videoElem!!)
                V2TIMMessage.V2TIM_ELEM_TYPE_FILE -> FileMessage(sdkMessage, sdkMessage.fileElem!!)
                // Face elements are built with the same TextMessage class as plain text.
                V2TIMMessage.V2TIM_ELEM_TYPE_FACE -> TextMessage(sdkMessage)
                V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS -> TextIMMessage(sdkMessage)
                else -> InvalidIMMessage(sdkMessage)
            }
        } catch (e: Exception) {
            logFactoryError("convertToFbMessage", e, sdkMessage)
            message = InvalidIMMessage(sdkMessage)
        }
        // The revoke check also runs on fallback InvalidIMMessage results, so an invalid message
        // can still come back as a RecalledMessage.
        return if (message.isRevoked) {
            RecalledMessage(message)
        } else {
            message
        }
    }

    fun decodeCustomMessage(sdkMessage: V2TIMMessage): FbIMMessage {
        // A custom element with no data returns an InvalidIMMessage without logging anything.
        val data = sdkMessage.customElem?.data ?: return InvalidIMMessage(sdkMessage)
        var customData: FbIMCustomData? = null
        try {
            val json = String(data, Charsets.UTF_8)
            val moshi: Moshi = JsonConfig.moshi
            // The decoded text is written into an okio Buffer because the Moshi adapter reads from
            // a BufferedSource.
            val buffer = Buffer().writeUtf8(json)
            // 解析失败时视为无数据
            customData = try {
                // The inner catch swallows any Throwable, parse errors included, so the outer
                // catch only logs failures that happen before parsing. Both paths leave customData
                // null.
                moshi.adapter<FbIMCustomData>(typeOf<FbIMCustomData>()).fromJson(buffer)
            } catch (e: Throwable) {
                null
            }
        } catch (e: Exception) {
            logFactoryError("decodeCustomMessage", e, sdkMessage)
        }
        // Data that does not parse returns an InvalidIMMessage without compatibleMsg, since there
        // is no decoded data to read it from.
        if (customData == null) {
            return InvalidIMMessage(sdkMessage)
        }
        val content = customData.content
        // Dispatch is on the runtime class of content. CallMember becomes a plain TextMessage, and
        // any class not listed gives null.
        val message: FbIMMessage? = when (content) {
            is FbIMCustomData.CallMember -> TextMessage(sdkMessage)
            is FbIMCustomData.SystemTip -> SystemTipMessage(sdkMessage, content)
            is FbIMCustomData.InterviewQAInfo -> InterviewQAMessage(sdkMessage, content)
            is FbIMCustomData.One2OnePromptInfo -> One2OnePromptMessage(
                sdkMessage, content
            )

            is FbIMCustomData.Style1Info -> Style1CustomMessage(sdkMessage, content)
            is FbIMCustomData.Style2Info -> Style2Message(sdkMessage, content)
            is FbIMCustomData.Style3Info -> Style3Message(sdkMessage, content)
            is FbIMCustomData.Style4Info -> Style4CustomMessage(sdkMessage, content)
            is FbIMCustomData.Style5Info -> Style5Message(sdkMessage, content)
            is FbIMCustomData.AiTeacherCommonTemplate -> AiTeacherCommonTemplateMessage(
                sdkMessage, content
            )

            is FbIMCustomData.UbbContent -> UbbMessage(sdkMessage, content)
            is FbIMCustomData.FormTemplate -> FormTemplateMessage(sdkMessage, content)
            is FbIMCustomData.InterruptInfo -> InterruptMessage(sdkMessage, content)
            is FbIMCustomData.PhoneCallLogInfo -> PhoneCallLogMessage(sdkMessage, content)
            is Emoticon -> EmoticonMessage(sdkMessage, content)
            is FbIMCustomData.EpisodeQuickAskData -> EpisodeQuickAskMessage(
                sdkMessage, content
            )

            is FbIMCustomData.LectureCard -> LectureCardMessage(sdkMessage, content)
            is FbIMCustomData.QuestionAskCard -> QuestionAskCardMessage(
                sdkMessage, content
            )

            is FbIMCustomData.ExerciseCard -> ExerciseCardMessage(sdkMessage, content)
            is FbIMCustomData.WeekReport -> WeekReportMessage(sdkMessage, content)
            is FbIMCustomData.AiEmotionNotice -> AiEmotionNoticeMessage(
                sdkMessage, content
            )

            is FbIMCustomData.AiChatEmotionNotice -> AiChatEmotionMessage(
                sdkMessage, content
            )

            else -> null
        }
        // Content that matches no branch is retried as an online call log parsed from the raw SDK
        // message.
        val resultMessage: FbIMMessage? = message ?: getVoiceCallLogMessage(sdkMessage)
        // needPullData from the decoded data sets the flag on the result when it is a
        // CustomDataIMMessage, whichever branch produced it.
        if (resultMessage is CustomDataIMMessage<*>) {
            (resultMessage as CustomDataIMMessage<*>).setFlagged(customData.needPullData)
        }
        // For example, JSON that parses but whose content matches no branch and is no call log
        // yields an InvalidIMMessage carrying compatibleMsg.
        return resultMessage ?: InvalidIMMessage(sdkMessage, customData.compatibleMsg)
    }

    /**
     * Returns null when parsing throws or yields nothing, so the caller falls through to its own
     * default.
     */
    fun getVoiceCallLogMessage(sdkMessage: V2TIMMessage): OnlineCallLogMessage? {
        var callLogInfo: FbIMCustomData.OnlineCallLogInfo? = null
        try {
            callLogInfo = CallLogParser.parse(sdkMessage)
        } catch (e: Exception) {
            logFactoryError("getVoiceCallLogMessage", e, sdkMessage)
        }
        return callLogInfo?.let {
            OnlineCallLogMessage(
                sdkMessage, it
            )
        }
    }

    /**
     * Logs under the tag FbIMMessageFactory.<methodName> with the message id, conversation id,
     * name card, element type and raw custom payload.
     */
    fun logFactoryError(methodName: String, e: Exception, message: V2TIMMessage) {
        val logTag = "FbIMMessageFactory.$methodName"
        // The conversation id falls back to userID only when groupID is empty. A null groupID
        // gives an empty string, not userID.
        val logInfo = mapOf(
            "im_message_id" to message.msgID,
            "im_message_identify" to (message.groupID?.ifEmpty { message.userID }).orEmpty(),
            "im_message_name" to message.nameCard,
            "im_message_elem_type" to message.elemType.toString(),
            "im_custom_elem" to (message.customElem?.data?.let {
                // The payload is logged as UTF-8 text, or as an empty string when there is no
                // custom element data.
                String(
                    it, Charsets.UTF_8
                )
            }).orEmpty()
        )
        ImLogger.logApiException(logTag, e, logInfo)
    }
}
