package com.vallenix.android.module.im.common.message.data

import com.vallenix.android.module.im.common.message.emotion.Emoticon
import com.vallenix.json.JsonString
import okio.Buffer
import unnamed.ImLogger as ApiExceptionLogger
import unnamed.EmoticonParser
import com.squareup.moshi.JsonClass
import unnamed.JsonConfig
import com.squareup.moshi.Json as JsonField
import unnamed.MoshiAdapters
import kotlin.jvm.internal.Reflection as ReflectionHelper

/**
 * 自定义消息体 data json
 */
@JsonClass(generateAdapter = true)
class FbIMCustomData(
    // 消息类型
    val type: Int,

    // 消息内容（各消息类型的自定义内容）
    @JsonString val data: String?,

    // 兼容消息（非APP，或不支持的版本，展示这个文案）
    val compatibleMsg: String?,

    // 是否需要拉取云信扩展字段
    val needPullData: Boolean,

    // add for 电话
    val calledMember: CallMember?,
    // add for 广播
    val broadcastData: SystemTip?
) {
    /**
     * Type codes are not contiguous: 3, 5 to 20 and 29 to 199 have no constant here and decode to
     * null content. Each value must stay unique, because in content's when only the first matching
     * branch is used and a duplicate would make the later branch unreachable.
     */
    companion object {
        const val TYPE_CALL_GROUP_MEMBER = 0 // 呼叫群成员
        const val TYPE_GROUP_INFORM = 1       // 广播内容
        const val TYPE_INTERVIEW_QA = 2       // 面试QA
        const val TYPE_ONE2ONE_PROMPT = 4     // 一对一老师单聊实时视频消息
        const val TYPE_STYLE_1 = 21           // 通用样式 样式一
        const val TYPE_STYLE_2 = 22           // 通用样式 样式二
        const val TYPE_STYLE_3 = 23           // 通用样式 样式三
        const val TYPE_STYLE_4 = 24           // 通用样式 样式四
        const val TYPE_STYLE_5 = 25           // 通用样式 样式五
        const val TYPE_PHONE_CALL_LOG = 26    // 在线电话话单
        const val TYPE_EMOTICON = 27     // 表情
        const val TYPE_EPISODE_QUICK_ASK = 28 // 视频互动
        const val TYPE_UBB = 204              // ubb内容
        const val TYPE_INTERRUPT = 203        // 插话
        const val TYPE_FORM = 202             // 表单
        const val TYPE_EPISODE_QUICK_ASK_AI_TEACHER = 201 // 新版提问
        const val TYPE_AI_TEACHER_COMMON = 200 // ai教师念头消息/今日任务
        const val TYPE_LECTURE_CARD = 205 // 讲义卡片消息
        const val TYPE_QUESTION_ASK = 206 // 「提问反馈」卡片消息
        const val TYPE_WEEK_REPORT = 207 // 班主任本周总结报告
        const val TYPE_AI_EMOTION_NOTICE = 208 // AI口语情绪通知
        const val TYPE_EXERCISE_CARD = 209 // 爱辅导习题卡片
        const val TYPE_AI_CHAT_EMOTION_NOTICE = 210 // AI老师心情通知

        // 目前支持的跳转
        const val CUSTOM_ACTION_JUMP = 1

        // 系统回调
        const val CUSTOM_ACTION_CALLBACK = 2

        /**
         * Fallback text stored as compatibleMsg when no specific compatible text exists.
         */
        const val DEFAULT_INVALID_MSG_TIP = "暂不支持此消息类型"

        /**
         * Builds an outgoing emoticon message. compatibleMsg is set to the default tip so
         * receivers that cannot render type 27 still show text. needPullData is false and both
         * top-level payloads are null because an emoticon uses only data.
         */
        fun fromEmoticon(emoticon: Emoticon): FbIMCustomData {
            return FbIMCustomData(
                TYPE_EMOTICON, emoticon.toJsonObject().toString(), DEFAULT_INVALID_MSG_TIP, false, null, null
            )
        }
    }

    /**
     * 消息顶层标记
     * @property messageForward 消息转发 1:禁止转发消息
     */
    @JsonClass(generateAdapter = true)
    class Flags(val messageForward: Int)

    /**
     * 呼叫群成员消息内容
     * @property id 群用户/游客 id
     * @property name 群用户/游客 昵称
     */
    @JsonClass(generateAdapter = true)
    class CallMember(
        val id: String?,
        val name: String?
    )

    /**
     * 广播消息内容
     * @property content 富文本内容
     */
    @JsonClass(generateAdapter = true)
    class SystemTip(
        val content: List<RichTextElem>?
    ) {
        /**
         * 富文本节点
         * @property type 类型
         * @property color 色值
         * @property content 文本内容
         */
        @JsonClass(generateAdapter = true)
        class RichTextElem(
            val type: String,
            val color: String?,
            val content: String?
        )
    }

    /**
     * 面试QA
     */
    @JsonClass(generateAdapter = true)
    class InterviewQAInfo(
        // 习题id
        val exerciseId: Long,
        // 状态
        val status: Int,
        // key prefix for accessing interview quiz
        val kePrefix : String,
        // interview info
        val interviewQuiz: InterviewQAQuiz?
    ) {

    /**
     * Nested inside InterviewQAInfo and decoded as its interviewQuiz property. It is null when the
     * payload omits the quiz.
     */
    @JsonClass(generateAdapter = true)
    class InterviewQAQuiz(
        // 面试题id
        val id: Long,
        // 面试截止时间
        val endTime: Long,
        // 面试答题时间
        val examTimeMils: Long,
        // 面试开始时间
        val startTime: Long,
        // 面试标题
        val title: String?,
        // 题目数量
        val totalQuestionNum: Int
    )

        /**
         * Only statuses 3 and 4 are named here. Other status values can still arrive in
         * InterviewQAInfo.status.
         */
        companion object {
            const val STATUS_STUDENT_ANSWERED_NOT_CORRECT = 3
            const val STATUS_STUDENT_CORRECTED = 4
        }
    }

    /**
     * 一对一老师视频通知单聊消息
     */
    @JsonClass(generateAdapter = true)
    class One2OnePromptInfo(
        // 通知内容
        val content: String?,
        // 跳转按钮内容
        val jumpContent: String?,
        // 跳转url
        val jumpUrl: String?,
        // 是否需要单独展示发送发名称
        val senderNeedDisplay: Boolean
    )

    /**
     * 通用样式 一
     */
    @JsonClass(generateAdapter = true)
    class Style1Info(
        // 标题
        val title: String?,
        // 图标
        val startIcon: String?,
        // 按钮文案
        val btnText: String?,
        // 按钮文案颜色
        val btnTextColor: String?,
        // 按钮开始颜色
        val btnStartColor: String?,
        // 按钮结束颜色
        val btnEndColor: String?,
        // 按钮跳转链接
        val btnUrl: String?,
        // 按钮类型
        val btnType: Int
    )

    /**
     * 通用样式 二
     */
    @JsonClass(generateAdapter = true)
    class Style2Info(
        // 标题
        val title: String?,
        // 按钮文案
        val btnText: String?,
        // 按钮文案颜色
        val btnTextColor: String?,
        // 按钮开始颜色
        val btnStartColor: String?,
        // 按钮结束颜色
        val btnEndColor: String?,
        // 按钮跳转链接
        val btnUrl: String?,
        // 按钮类型
        val btnType: Int,
        // 描述列表
        val descList: List<String>?
    )

    /**
     * 通用样式 三
     */
    @JsonClass(generateAdapter = true)
    class Style3Info(
        // 标题
        val title: String?,
        // 描述
        val desc1: String?,
        // 描述文案颜色
        val descTextColor1: String?,
        // 描述
        val desc2: String?,
        // 描述文案颜色
        val descTextColor2: String?,
        // 描述
        val desc3: String?,
        // 描述文案颜色
        val descTextColor3: String?,
        // 图片链接
        val picUrl: String?,
        // 图片点击跳转链接
        val picJumpUrl: String?,
        // 按钮文案
        val btnText: String?,
        // 按钮文案颜色
        val btnTextColor: String?,
        // 按钮跳转链接
        val btnUrl: String?,
        // 按钮类型
        val btnType: Int
    )

    /**
     * 通用样式 四
     */
    @JsonClass(generateAdapter = true)
    class Style4Info(
        // 标题
        val title: String?
    )

    /**
     * 通用样式 五
     */
    @JsonClass(generateAdapter = true)
    class Style5Info(
       val contentExt: List<RichTextElem>?
    ) {
        /**
         * 富文本节点
         * @property type 类型
         * @property content 文本内容
         * @property color 色值
         * @property url 跳转链接
         * @property backgroundColor 背景色
         */
        @JsonClass(generateAdapter = true)
        class RichTextElem(
            val type: Int,
            val content: String?,
            val color: String?,
            val url: String?,
            val backgroundColor: String?
        ) {
            /**
             * Values for Style5Info.RichTextElem.type. This is an Int, unlike the String type in
             * SystemTip.RichTextElem, so the two node classes are not interchangeable.
             */
            companion object {
                const val TYPE_TEXT = 1
                const val TYPE_URL = 2
                const val TYPE_IMG = 3
            }
        }
    }


    @JsonClass(generateAdapter = true)
    class UnknownMsg(val message: String)

    /**
     * 在线电话话单
     * @property statusContent 通话状态描述
     */
    @JsonClass(generateAdapter = true)
    class OnlineCallLogInfo(
        val statusContent: String?
    )

    /**
     * 在线电话话单
     * @property callStatus 状态: 0:取消、1:挂断、2:拒绝
     * @property senderText 发起人文案
     * @property receiverText 接收人文案
     */
    @JsonClass(generateAdapter = true)
    class PhoneCallLogInfo(
        val callStatus: Int,
        val senderText: String?,
        val receiverText: String?
    )

    /**
     * 视频互动
     * @property startIcon 开始icon
     * @property title 卡片标题
     * @property hasPic 是否有图片
     * @property picUrl 图片url
     * @property picJumpUrl 图片跳转链接
     * @property picIsVideoScreenShot 图片是否是视频截图
     * @property hasBtn 是否有按钮
     * @property btnStartColor 按钮开始色值
     * @property btnEndColor 按钮结束色值
     * @property btnText 按钮文案
     * @property btnTextColor 按钮文案色值
     * @property btnUrl 跳转链接
     * @property btnType 类型
     */
    @JsonClass(generateAdapter = true)
    data class EpisodeQuickAskData(
        val startIcon: String,
        val title: String,
        val hasPic: Boolean,
        val picUrl: String,
        val picJumpUrl: String,
        val picIsVideoScreenShot: Boolean,
        val hasBtn: Boolean,
        val btnStartColor: String,
        val btnEndColor: String,
        val btnText: String,
        val btnTextColor: String,
        val btnUrl: String,
        val btnType: Int,
    )

    /**
     * ai老师念头消息/今日任务
     * @property title 主标题
     * @property subTitle 副标题
     * @property btnStartColor 按钮开始背景颜色
     * @property btnEndColor 按钮结束背景颜色
     * @property btnTextColor 按钮文案颜色
     * @property btnText 按钮文案
     * @property btnUrl 按钮跳转链接
     * @property btnType 按钮跳转类型
     * @property icon 图标
     * @property activeIcon 高亮图标
     */
    @JsonClass(generateAdapter = true)
    class AiTeacherCommonTemplate(
        val title: String?,
        val subTitle: String?,
        val btnStartColor: String?,
        val btnEndColor: String?,
        val btnTextColor: String?,
        val btnText: String?,
        val btnUrl: String?,
        val btnType: Int,
        val icon: String?,
        val activeIcon: String?,
    )

    /**
     * ubb消息
     * @property ubbStr ubb内容
     */
    @JsonClass(generateAdapter = true)
    class UbbContent(
        @JsonField(name = "androidContent")
        val ubbStr: String?
    )


    /**
     * 表单卡片消息数据
     * @property formType 表单类型
     * @property fields 表单内容
     * @property btnStartColor 按钮开始色值
     * @property btnEndColor 按钮结束色值
     * @property btnTextColor 按钮文案色值
     * @property btnText 按钮文案
     */
    @JsonClass(generateAdapter = true)
    class FormTemplate(
        val formType: Int,
        val fields: List<FormField>,
        val btnStartColor: String?,
        val btnEndColor: String?,
        val btnTextColor: String?,
        val btnText: String?,
    ) {

        // Recomputed and reallocated on every read. Fields with an empty options list are dropped
        // because they have nothing to select. For example, three fields with 2, 0 and 1 options
        // give two valid fields.
        val validFields: List<FormField>
            get() = fields.filter { it.options.isNotEmpty() }

        // 本地操作，是否已提交
        var localSubmitted = false
    }

    /**
     * 表单中具体的某个问题
     * @property type 类型
     * @property fieldId 唯一fieldId，用于提交
     * @property name 问题名称
     * @property options 问题选项
     */
    @JsonClass(generateAdapter = true)
    class FormField(
        val type: Int,
        val fieldId: String,
        val name: String?,
        val options: List<FormOption>
    ) {
        // 当前选中的选项，默认第一个
        var currSelectOption: FormOption? = options.getOrNull(0)
    }

    /**
     * field里的具体的选项
     * @property optionId 唯一optionId，用于提交
     * @property name 选项名称
     */
    @JsonClass(generateAdapter = true)
    class FormOption(
        val optionId: String,
        val name: String?
    )

    /**
     * Has no properties, so it serves only as a type marker for the interrupt message in content.
     */
    @JsonClass(generateAdapter = true)
    class InterruptInfo

    /**
     * 表单请求
     * @property formType 表单类型
     * @property fieldValues 选择的表单信息
     * @property messageId 本地message id用于回写提交结果
     */
    @JsonClass(generateAdapter = true)
    class FormSubmitRequest(
        val formType: Int,
        val fieldValues: List<FormSubmitField>,
        val messageId: String?
    )

    /**
     * 选择的字段
     * @property fieldId 字段id
     * @property fieldName 字段名称
     * @property chosenOptions 选择的选项
     */
    @JsonClass(generateAdapter = true)
    class FormSubmitField(
        val fieldId: String,
        val fieldName: String?,
        val chosenOptions: List<FormOption>
    )

    /**
     * 讲义卡片
     */
    @JsonClass(generateAdapter = true)
    class LectureCard(
        val icon: String?,
        val title: String?,
        val subTitle: String?,
        val lectureName: String?,
        val lectureDesc: String?,
        val teacherName: String?,
        val teacherIcon: String?,
        val btnStartColor: String?,
        val btnEndColor: String?,
        val btnTextColor: String?,
        val btnText: String?,
        val btnType: Int,
        val btnUrl: String?,
        val activeIcon: String?,
    )

    /**
     * 「提问反馈」卡片
     */
    @JsonClass(generateAdapter = true)
    class QuestionAskCard(
        val icon: String?,
        val title: String?,
        val content: String?,
        val options: String?,
        val btnStartColor: String?,
        val btnEndColor: String?,
        val btnTextColor: String?,
        val btnText: String?,
        val btnType: Int,
        val btnUrl: String?
    )

    /**
     * 班主任本周总结
     */
    @JsonClass(generateAdapter = true)
    class WeekReport(
        val icon: String?,
        val title: String?,
        val subTitle: String?,
        val reportItemList: List<WeekReportDataItem>?,
        val btnStartColor: String?,
        val btnEndColor: String?,
        val btnTextColor: String?,
        val btnText: String?,
        val btnType: Int,
        val btnUrl: String?,
        val activeIcon: String?,
    )

    /**
     * 习题卡片消息数据
     * @property title 卡片标题
     * @property subTitle 内容，兼容部分逻辑
     * @property btnStartColor 按钮开始色值
     * @property btnEndColor 按钮结束色值
     * @property btnText 按钮文字
     * @property btnTextColor 按钮文字色值
     * @property btnUrl 按钮跳转链接
     * @property btnType 按钮类型
     * @property icon 高亮图标
     * @property activeIcon 灰色图标
     */
    @JsonClass(generateAdapter = true)
    class ExerciseCard(
        val title: String?,
        val subTitle: String?,
        val btnStartColor: String?,
        val btnEndColor: String?,
        val btnTextColor: String?,
        val btnText: String?,
        val btnUrl: String?,
        val btnType: Int,
        val icon: String?,
        val activeIcon: String?,
    )

    /**
     * 班主任报告key-value
     */
    @JsonClass(generateAdapter = true)
    class WeekReportDataItem(
        val key: String?,
        val value: String?,
    )

    // AI口语情绪消息
    // @param displayEntryTypes 展示入口
    @JsonClass(generateAdapter = true)
    class AiEmotionNotice(
        val aiTeacherUserId: String?,
        val emotion: String?,
        val displayEntryTypes: List<Int>?,
    )

    @JsonClass(generateAdapter = true)
    class AiChatEmotionNotice(
        val aiTeacherId: String?,
        val emotion: String?,
    )

    /**
     * Computed once, on first access, and then cached by lazy, including a null result, so a
     * failed decode is not retried on later reads. The type decides which class the data string
     * becomes. Any type not listed gives null, as does a null data string.
     */
    val content: Any? by lazy {
        try {
            when (type) {
                // Types 0 and 1 take their content from the top-level calledMember and
                // broadcastData fields and never read data, so they still have content when data
                // is null.
                TYPE_CALL_GROUP_MEMBER -> calledMember
                TYPE_GROUP_INFORM -> broadcastData
                TYPE_INTERVIEW_QA -> decodeData(InterviewQAInfo::class.java)
                TYPE_ONE2ONE_PROMPT -> decodeData(One2OnePromptInfo::class.java)
                TYPE_STYLE_1 -> decodeData(Style1Info::class.java)
                TYPE_STYLE_2 -> decodeData(Style2Info::class.java)
                TYPE_STYLE_3 -> decodeData(Style3Info::class.java)
                TYPE_STYLE_4 -> decodeData(Style4Info::class.java)
                TYPE_STYLE_5 -> decodeData(Style5Info::class.java)
                TYPE_PHONE_CALL_LOG -> decodeData(PhoneCallLogInfo::class.java)
                // Emoticons are parsed from the same JSON string that fromEmoticon stores, not
                // through decodeData.
                TYPE_EMOTICON -> EmoticonParser.parseEmoticon(data)
                TYPE_EPISODE_QUICK_ASK -> decodeData(EpisodeQuickAskData::class.java)
                // Types 28 and 201 share one payload class, so both must send the same field
                // layout. All fields of EpisodeQuickAskData are non-nullable.
                TYPE_EPISODE_QUICK_ASK_AI_TEACHER -> decodeData(EpisodeQuickAskData::class.java)
                TYPE_UBB -> decodeData(UbbContent::class.java)
                // Interrupt messages carry nothing to decode. A fresh empty InterruptInfo is
                // returned even when data is null or malformed, so content is never null for this
                // type.
                TYPE_INTERRUPT -> InterruptInfo()
                TYPE_FORM -> decodeData(FormTemplate::class.java)
                TYPE_AI_TEACHER_COMMON -> decodeData(AiTeacherCommonTemplate::class.java)
                TYPE_LECTURE_CARD -> decodeData(LectureCard::class.java)
                TYPE_QUESTION_ASK -> decodeData(QuestionAskCard::class.java)
                TYPE_WEEK_REPORT -> decodeData(WeekReport::class.java)
                TYPE_AI_EMOTION_NOTICE -> decodeData(AiEmotionNotice::class.java)
                TYPE_EXERCISE_CARD -> decodeData(ExerciseCard::class.java)
                TYPE_AI_CHAT_EMOTION_NOTICE -> decodeData(AiChatEmotionNotice::class.java)
                else -> null
            }
        } catch (e: Exception) {
            // Only exceptions thrown outside decodeData get here, for example from
            // EmoticonParser.parseEmoticon. The raw data is attached for diagnosis, and it shows
            // as "null" when data is null.
            ApiExceptionLogger.logApiException(
                "FbIMCustomData.decodeContent",
                e,
                mapOf("im_data_str" to data.toString())
            )
            // After the failure is logged, the content stays null for the life of this object,
            // since lazy keeps this result.
            null
        }
    }

    // 解析失败时返回 null
    private fun <T : Any> decodeData(clazz: Class<T>): T? {
        // A null data string gives null without creating a buffer or adapter. The types that call
        // decodeData then end up with null content.
        val json = data ?: return null
        // The shared configuration is fetched on each decode, so adapters follow whatever
        // JsonConfig provides at call time.
        val moshi = JsonConfig.moshi
        // The JSON text is written as UTF-8 into an okio Buffer so the adapter can read it as a
        // stream instead of a String.
        val buffer = Buffer().writeUtf8(json)
        return try {
            MoshiAdapters.adapter<T>(moshi, ReflectionHelper.typeOf(clazz)).fromJson(buffer)
        } catch (e: Exception) {
            ApiExceptionLogger.logApiException(
                "FbIMCustomData.decodeData",
                e,
                mapOf("im_data_str" to json, "im_type" to type.toString())
            )
            null
        }
    }
}
