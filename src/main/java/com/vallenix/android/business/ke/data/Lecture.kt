/*
 * Lecture holds one lecture's JSON data: Moshi fills the constructor parameters, renames several
 * keys with @Json (price, canBuy, salesText, hasAudition) and gives the booleans is-prefixed JVM
 * getters. The members in the class body are derived from those fields. Start time, end time and
 * play status prefer values from lectureStat. teacherStr joins the teachers' names, and
 * parseDescUrls pulls src URLs out of desc. writeJson serializes the instance back through
 * JsonHelper, and the companion holds the integer codes the Int fields are compared against.
 */
package com.vallenix.android.business.ke.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonField
import unnamed.JsonHelper
import unnamed.StringUtils4
import java.util.regex.Pattern

/**
 * With a generated adapter, any key missing from the JSON takes the constructor default, such as
 * 0, false, null or TYPE_NORMAL.
 */
@JsonClass(generateAdapter = true)
open class Lecture(
    val id: Long = 0,
    val courseId: Int = 0,
    val contentType: Int = 0,
    val status: String? = null,
    val type: Int = TYPE_NORMAL,
    val dealPlanId: Int = 0,
    val title: String? = null,
    val explanation: String? = null,
    val brief: String? = null,
    val desc: String? = null,
    val classHours: Int = 0,
    val startSaleTime: Long = 0,
    val stopSaleTime: Long = 0,
    @JsonField(name = "price")
    val originPrice: Float = 0.0f,
    val payPrice: Float = 0.0f,
    var saleStatus: Int = 0,
    @get:JvmName("isPaid")
    val paid: Boolean = false,
    @get:JvmName("isHasAddress")
    val hasAddress: Boolean = false,
    @JsonField(name = "canBuy")
    @get:JvmName("isBuyLimitDisable")
    val buyLimitDisable: Boolean = false,
    val buyLimit: BuyLimit? = null,
    val bestDiscount: Discount? = null,
    val discounts: List<Discount>? = null,
    @JsonField(name = "salesText")
    val saleCountStatus: String? = null,
    @get:JvmName("isHasLiveEpisodes")
    val hasLiveEpisodes: Boolean = false,
    @get:JvmName("isHasExercise")
    val hasExercise: Boolean = false,
    @get:JvmName("isHasQQGroup")
    val hasQQGroup: Boolean = false,
    @get:JvmName("isHasUserFormAfterOrder")
    val hasUserFormAfterOrder: Boolean = false,
    @get:JvmName("isHasUserFormBeforeOrder")
    val hasUserFormBeforeOrder: Boolean = false,
    @get:JvmName("isHasRedirectInstructor")
    val hasRedirectInstructor: Boolean = false,
    @get:JvmName("isHasRedirectInstructorAfterPaid")
    val hasRedirectInstructorAfterPaid: Boolean = false,
    @get:JvmName("isHasCustomerService")
    val hasCustomerService: Boolean = false,
    val teachers: List<Teacher>? = null,
    val episodes: List<Episode>? = null,
    val lectureStat: LectureStat? = null,
    val teachChannel: Int = 0,
    val examType: Int = 0,
    val offline: LectureOfflineInfo? = null,
    @get:JvmName("isPinned")
    var pinned: Boolean = false,
    @get:JvmName("isHidden")
    var hidden: Boolean = false,
    val examSeason: ExamSeason? = null,
    @get:JvmName("isNeedAgreement")
    val needAgreement: Boolean = false,
    var grouponRule: GrouponRule? = null,
    val individualInfo: IndividualInfo? = null,
    val highlights: LectureHighlight? = null,
    val keFuConfig: KefuConfig? = null,
    @get:JvmName("isCanAudition")
    @JsonField(name = "hasAudition")
    val canAudition: Boolean = false
): IJsonable {
    @JsonField(ignore = true)
    val urlPattern: Pattern = Pattern.compile("src=\"(http[^\\\"]+)\"")

    // When lectureStat is null, the getter returns the backing field instead. That field stays 0,
    // because only this class can set it and it never does.
    var endTime: Long = 0
        get() = lectureStat?.classStopTime ?: field
        private set

    // This falls back to the never-assigned backing field, 0, just as endTime does.
    var startTime: Long = 0
        get() = lectureStat?.classStartTime ?: field
        private set

    val teacherStr: String?
        get() {
            // The !! throws NullPointerException when teachers is null, and it also smart-casts
            // teachers for the lines below.
            teachers!!
            val names = arrayOfNulls<String>(teachers.size)
            for (i in teachers.indices) {
                names[i] = teachers[i].name
            }
            // Names are joined with a full-width comma, so teachers named A and B give "A，B".
            return StringUtils4.join(names, "，")
        }

    fun parseDescUrls(): ArrayList<String> {
        // The URLs are returned in the order they appear in desc, and the list is empty when
        // nothing matches.
        val urls = ArrayList<String>()
        // A null desc is matched as an empty string, since Pattern.matcher rejects null.
        val matcher = urlPattern.matcher(desc ?: "")
        while (matcher.find()) {
            // group(1) adds only the captured URL, without the src=" prefix and closing quote.
            urls.add(matcher.group(1))
        }
        return urls
    }

    fun getPlayStatus(): Int {
        // A lecture with no lectureStat is reported as playing, code 1.
        return lectureStat?.playStatus ?: PLAY_STATUS_PLAYING
    }

    // Only teachChannel -1 counts as offline, so the default 0 and online code 1 both give false.
    val isOffline: Boolean
        get() = teachChannel == TEACH_CHANNEL_OFFLINE

    // Any dealPlanId above zero enables it, and the default 0 disables it.
    val isSupportInvitationCode: Boolean //是否支持邀请码
        get() = dealPlanId > 0

    // The groups reuse the same small integers, for example 1 for TYPE_TRAIN, TYPE_EXAM_WRITTEN
    // and LECTURE_TYPE_WRITTEN_EXAM, so a code only has meaning against the field it belongs to.
    companion object {
        const val TYPE_NORMAL = 0
        const val TYPE_TRAIN = 1
        const val TYPE_STUDY_GROUP = 2
        const val TYPE_TEST = 3
        const val TYPE_HOT_SALE = 4

        const val TYPE_EXAM_UNKNOWN = 0
        const val TYPE_EXAM_WRITTEN = 1 // 笔试
        const val TYPE_EXAM_INTERVIEW = 2 // 面试

        const val TYPE_FILL_FORM_BEFORE_ORDER = 1 // 填写资料 下单前
        const val TYPE_FILL_FORM_AFTER_ORDER = 2 // 填写资料 下单后
        const val PLAY_STATUS_NOT_READY = 0
        const val PLAY_STATUS_PLAYING = 1
        const val PLAY_STATUS_FINISHED = 2
        const val PLAY_STATUS_EXPIRED = 3

        const val SALE_STATUS_AVAILABLE = 0
        const val SALE_STATUS_END = 1
        const val SALE_STATUS_EXPIRED = -1
        const val SALE_STATUS_PREPARED = 2

        const val STATUS_EDITING = 0 // 保存
        const val STATUS_PUBLISHED = 1 // 发布
        const val STATUS_OFFLINE = -1 // 下线

        // 渠道：1在线课，-1线下课
        const val TEACH_CHANNEL_ONLINE = 1
        const val TEACH_CHANNEL_OFFLINE = -1

        // 1:笔试 2:面试 3:小班课
        const val LECTURE_TYPE_WRITTEN_EXAM = 1
        const val LECTURE_TYPE_INTERVIEW = 2
        const val LECTURE_TYPE_WRITTEN_SMALL_CLASS = 3
    }

    // This satisfies IJsonable by serializing the whole instance, using the same renamed keys the
    // adapter reads.
    override fun writeJson(): String {
        return JsonHelper.toJsonString(this)
    }



}
