/*
 * Holds one purchasable item decoded from JSON by Moshi-generated adapters, with one nested
 * summary object for each kind of content and a contentType code that says which kind this item
 * is. The summaries are not tied to each other: each is filled only from its own JSON key and left
 * null otherwise. The companion's saleCountStatus getter reads contentType and returns the sales
 * text from the matching summary. LectureSummary passes most of its constructor arguments up to
 * Lecture and serializes itself through JsonHelper, and GuideContentSummary turns its labels into
 * Teacher objects for display.
 */
package com.vallenix.android.business.ke.data

import java.util.LinkedList
import unnamed.CollectionUtils
import unnamed.JsonHelper
import unnamed.RetainedMethodMarker as Option
import com.squareup.moshi.Json as e58
import com.squareup.moshi.JsonClass as p58

/**
 * generateAdapter = true asks Moshi codegen for an adapter, so every constructor parameter needs a
 * default for keys that are missing from the JSON.
 */
@p58(generateAdapter = true)
open class Goods(
    var id: Long = 0,

    var contentType: Int = 0,

    val ordinal: Int = 0,

    // 课程信息
    var lectureSummary: LectureSummary? = null,

    val lectureSetSummary: LectureSetSummary? = null,

    val guideContentSummary: GuideContentSummary? = null,
    // 课程spu
    val lectureSPUSummary: LectureSPUSummary? = null,

    val contentSummary: SystematicCourse? = null,

    // 营销点
    val promotionSlogan: String? = null,
    // 商品亮点
    val highlights: LectureHighlight? = null
) {

    /**
     * The parameters without val are handed to Lecture by position, so the order in the super call
     * must match Lecture's constructor. Swapping two of the many Boolean or Float arguments would
     * still compile but would store the values in the wrong fields. Several parameters take their
     * values from JSON keys with different names: price becomes originPrice, canBuy becomes
     * buyLimitDisable, salesText becomes saleCountStatus and hasAudition becomes canAudition.
     */
    @p58(generateAdapter = true)
    class LectureSummary(
        /**
         * priceDisplayType: 价格展示类型
         *
         * @see {@link #TYPE_PRICE_DISPLAY_SINGLE }
         * @see {@link #TYPE_PRICE_DISPLAY_RANGE }
         */
        val priceDisplayType: Int = TYPE_PRICE_DISPLAY_SINGLE,
        /**
         * floorPrice 售卖价格（最小）
         */
        val floorPrice: Float = 0.0f,
        /**
         * topPrice 售卖价格（最大）
         */
        val topPrice: Float = 0.0f,
        val promotionPrice: Float = 0.0f,
        val promotionDesc: String? = null,
        val contentHighlights: List<Highlight>? = null,
        val specialIdentities: List<SpecialIdentity>? = null,
        val imageBrief: ImageBrief? = null,
        id: Long = 0,
        courseId: Int = 0,
        contentType: Int = 0,
        status: String? = null,
        type: Int = 0,
        dealPlanId: Int = 0,
        title: String? = null,
        explanation: String? = null,
        brief: String? = null,
        desc: String? = null,
        classHours: Int = 0,
        startSaleTime: Long = 0,
        stopSaleTime: Long = 0,
        @e58(name = "price") originPrice: Float = 0.0f,
        payPrice: Float = 0.0f,
        saleStatus: Int = 0,
        paid: Boolean = false,
        hasAddress: Boolean = false,
        @e58(name = "canBuy") buyLimitDisable: Boolean = false,
        buyLimit: BuyLimit? = null,
        bestDiscount: Discount? = null,
        discounts: List<Discount>? = null,
        @e58(name = "salesText") saleCountStatus: String? = null,
        hasLiveEpisodes: Boolean = false,
        hasExercise: Boolean = false,
        hasQQGroup: Boolean = false,
        hasUserFormAfterOrder: Boolean = false,
        hasUserFormBeforeOrder: Boolean = false,
        hasRedirectInstructor: Boolean = false,
        hasRedirectInstructorAfterPaid: Boolean = false,
        hasCustomerService: Boolean = false,
        teachers: List<Teacher>? = null,
        episodes: List<Episode>? = null,
        lectureStat: LectureStat? = null,
        teachChannel: Int = 0,
        examType: Int = 0,
        offline: LectureOfflineInfo? = null,
        pinned: Boolean = false,
        hidden: Boolean = false,
        examSeason: ExamSeason? = null,
        needAgreement: Boolean = false,
        grouponRule: GrouponRule? = null,
        individualInfo: IndividualInfo? = null,
        highlights: LectureHighlight? = null,
        keFuConfig: KefuConfig? = null,
        @e58(name = "hasAudition") canAudition: Boolean = false
    ) : Lecture(
        id, courseId, contentType, status, type, dealPlanId, title, explanation, brief, desc,
        classHours, startSaleTime, stopSaleTime, originPrice, payPrice,
        saleStatus, paid, hasAddress, buyLimitDisable, buyLimit, bestDiscount, discounts,
        saleCountStatus, hasLiveEpisodes, hasExercise,
        hasQQGroup, hasUserFormAfterOrder, hasUserFormBeforeOrder, hasRedirectInstructor,
        hasRedirectInstructorAfterPaid, hasCustomerService, teachers, episodes, lectureStat,
        teachChannel, examType, offline, pinned, hidden, examSeason, needAgreement,
        grouponRule, individualInfo, highlights, keFuConfig, canAudition
    ) {
        // Passing this lets JsonHelper work on the LectureSummary instance rather than a plain
        // Lecture.
        override fun writeJson(): String {
            return JsonHelper.toJsonString(this)
        }
    }

    @p58(generateAdapter = true)
    data class LectureSetSummary(
        val id: Long = 0,
        val title: String? = null,
        val explanation: String? = null,
        val tag: String? = null,
        val floorPrice: Float = 0.0f,
        val topPrice: Float = 0.0f,
        var saleStatus: Int = 0,
        @e58(name = "salesText") val saleCountStatus: String? = null,
        val classStartTime: Long = 0,
        val classStopTime: Long = 0,
        val startSaleTime: Long = 0,
        val stopSaleTime: Long = 0,
        @get:Option @get:JvmName("isHasPromotion") val hasPromotion: Boolean = false,
        val promotionSlogan: String? = null,
        @get:Option @get:JvmName("isHasAudition") val hasAudition: Boolean = false,
        val teachers: List<Teacher>? = null,
        val contentHighlights: List<Highlight>? = null,
        val specialIdentities: List<SpecialIdentity>? = null,
        var discounts: List<Discount>? = null
    )

    /**
     * Has the same fields as LectureSetSummary, except that id is a mutable Int and saleStatus and
     * discounts cannot be reassigned.
     */
    @p58(generateAdapter = true)
    data class LectureSPUSummary(
        var id: Int = 0,
        val title: String? = null,
        val explanation: String? = null,
        val tag: String? = null,
        val floorPrice: Float = 0.0f,
        val topPrice: Float = 0.0f,
        val saleStatus: Int = 0,
        @e58(name = "salesText") val saleCountStatus: String? = null,
        val classStartTime: Long = 0,
        val classStopTime: Long = 0,
        val startSaleTime: Long = 0,
        val stopSaleTime: Long = 0,
        @get:Option @get:JvmName("isHasPromotion") val hasPromotion: Boolean = false,
        val promotionSlogan: String? = null,
        @get:Option @get:JvmName("isHasAudition") val hasAudition: Boolean = false,
        val teachers: List<Teacher>? = null,
        val contentHighlights: List<Highlight>? = null,
        val specialIdentities: List<SpecialIdentity>? = null,
        val discounts: List<Discount>? = null
    )


    /**
     * 网课数据
     */
    @p58(generateAdapter = true)
    data class GuideContentSummary(
        var id: Int = 0,
        val title: String? = null,
        val explanation: String? = null,
        val brief: String? = null,
        val navType: Int = 0,
        val jumpPath: String? = null,
        val saleStatus: Int = 0,
        @e58(name = "salesText") val saleCountStatus: String? = null,
        val startSaleTime: Long = 0,
        val stopSaleTime: Long = 0,
        val priceDisplayType: Int = 0,
        val price: Float = 0f,
        val payPrice: Float = 0f,
        val floorPrice: Float = 0f,
        val topPrice: Float = 0f,
        val promotionPrice: Float = 0f,
        val promotionDesc: String? = null,
        val targetType: Int = 0,
        val targetId: Long = 0,
        val buyLimit: BuyLimit? = null,
        val labels: List<Label>? = null,
        val contentHighlights: List<Highlight>? = null,
        val specialIdentities: List<SpecialIdentity>? = null,
        val discounts: List<Discount>? = null
    ) {

        // Field order matters here, because mockTeachers destructures each Label by component:
        // labelImg first, then name.
        @p58(generateAdapter = true)
        data class Label(
            val labelImg: String? = null,
            val name: String? = null
        )

        // Builds a new list on every read, so changes to the result do not persist. With two
        // labels it returns two Teachers in the same order, each with name taken from name, avatar
        // taken from labelImg and an empty desc.
        val mockTeachers: List<Teacher>
            get() {
                val mocked: MutableList<Teacher> = LinkedList()
                /**
                 * The labels!! below depends on this guard. If isEmpty did not treat a null list
                 * as empty, that line would throw.
                 */
                if (CollectionUtils.isEmpty(labels)) return mocked
                for ((labelImg, name) in labels!!) {
                    val teacher = Teacher()
                    teacher.name = name
                    teacher.avatar = labelImg
                    teacher.desc = ""
                    mocked.add(teacher)
                }
                return mocked
            }

        companion object {
            const val TARGET_TYPE_GUIDE = 1
        }
    }

    /**
     * Holds the contentSummary payload. It has no salesText field, and the saleCountStatus getter
     * has no branch for it.
     */
    @p58(generateAdapter = true)
    data class SystematicCourse(
        val id: Long = 0,
        val courseId: Long = 0,
        val contentId: Long = 0,
        val title: String? = null,
        val explanation: String? = null,
        val imageBrief: ImageBrief? = null,
        val price: Float = 0.0f,
        val payPrice: Float = 0.0f,
        val priceDisplayType: Int = TYPE_PRICE_DISPLAY_SINGLE,
        val floorPrice: Float = 0.0f,
        val topPrice: Float = 0.0f,
        @get:Option @get:JvmName("isHasAddress") val hasAddress: Boolean = false,
        val startSaleTime: Long = 0,
        val stopSaleTime: Long = 0,
        val salesLimit: Int = 0,
        val sales: Int = 0,
        val status: Int = 0,
        val tradeUnit: Int = 0,
        val highlights: List<Highlight>? = null,
        val userDiscounts: List<Discount>? = null,
        val hasEarnest: Boolean = false
    )


    /**
     * contentType codes. Only KE, KE_SET, NAV_CONTENT and KE_LECTURE_SPU pick a summary in
     * saleCountStatus. The other codes are only declared here.
     */
    companion object {

        const val UNKNOWN = -1

        const val KE = 0

        const val NAV_CONTENT = 13

        const val KE_LECTURE_SPU = 14

        const val SYSTEMATIC_COURSE = 39


        const val KE_SET = 3
        const val SHENLUN = 2
        const val BOOK = 1
        const val INTERVIEW = 6
        const val ONE2ONE = 17


        @JvmStatic
        val Goods.saleCountStatus: String?
            get() {
                // Checks contentType in order and returns the text from the matching summary. For
                // example, contentType 3 with a lectureSetSummary whose salesText is "x" returns
                // "x". The same contentType with a null lectureSetSummary returns null, and
                // contentType 39 returns null even when contentSummary is set.
                return if (contentType == KE) {
                    // For KE the text comes from the saleCountStatus property that LectureSummary
                    // inherits from Lecture, which was filled from the JSON key salesText.
                    lectureSummary?.saleCountStatus
                } else if (contentType == KE_SET) {
                    lectureSetSummary?.saleCountStatus
                } else if (contentType == NAV_CONTENT) {
                    guideContentSummary?.saleCountStatus
                } else if (contentType == KE_LECTURE_SPU) {
                    lectureSPUSummary?.saleCountStatus
                } else {
                    // Any other code, including UNKNOWN, SYSTEMATIC_COURSE, BOOK and ONE2ONE,
                    // returns null.
                    null
                }
            }

        // 单一展示
        const val TYPE_PRICE_DISPLAY_SINGLE = 0

        // 范围展示
        const val TYPE_PRICE_DISPLAY_RANGE = 1
    }
}
