/*
 * Models one lecture entry for the benefit-lecture list as a Lecture subtype that adds a single
 * property of its own, the route prefix `kePrefix`. Every other constructor argument is forwarded
 * unchanged to the Lecture base constructor. Default values let any field be absent from the
 * source JSON. Four JSON keys map to differently named parameters: "price", "canBuy", "salesText"
 * and "hasAudition". Serialization back to JSON goes through the overridden `writeJson`.
 */
package com.vallenix.android.module.jingpinban.task.tasklist.benefitlecture

import com.vallenix.android.business.ke.data.BuyLimit
import com.vallenix.android.business.ke.data.Discount
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.business.ke.data.ExamSeason
import com.vallenix.android.business.ke.data.GrouponRule
import com.vallenix.android.business.ke.data.IndividualInfo
import com.vallenix.android.business.ke.data.KefuConfig
import com.vallenix.android.business.ke.data.Lecture
import com.vallenix.android.business.ke.data.LectureHighlight
import com.vallenix.android.business.ke.data.LectureOfflineInfo
import com.vallenix.android.business.ke.data.LectureStat
import com.vallenix.android.business.ke.data.Teacher
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonField
import unnamed.JsonHelper

@JsonClass(generateAdapter = true)
class BenefitLecture(
    val kePrefix: String? = null,
    id: Long = 0L,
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
    startSaleTime: Long = 0L,
    stopSaleTime: Long = 0L,
    @JsonField(name = "price")
    originPrice: Float = 0f,
    payPrice: Float = 0f,
    saleStatus: Int = 0,
    paid: Boolean = false,
    hasAddress: Boolean = false,
    @JsonField(name = "canBuy")
    buyLimitDisable: Boolean = false,
    buyLimit: BuyLimit? = null,
    bestDiscount: Discount? = null,
    discounts: List<Discount>? = null,
    @JsonField(name = "salesText")
    saleCountStatus: String? = null,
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
    @JsonField(name = "hasAudition")
    canAudition: Boolean = false
) : Lecture(
    id,
    courseId,
    contentType,
    status,
    type,
    dealPlanId,
    title,
    explanation,
    brief,
    desc,
    classHours,
    startSaleTime,
    stopSaleTime,
    originPrice,
    payPrice,
    saleStatus,
    paid,
    hasAddress,
    buyLimitDisable,
    buyLimit,
    bestDiscount,
    discounts,
    saleCountStatus,
    hasLiveEpisodes,
    hasExercise,
    hasQQGroup,
    hasUserFormAfterOrder,
    hasUserFormBeforeOrder,
    hasRedirectInstructor,
    hasRedirectInstructorAfterPaid,
    hasCustomerService,
    teachers,
    episodes,
    lectureStat,
    teachChannel,
    examType,
    offline,
    pinned,
    hidden,
    examSeason,
    needAgreement,
    grouponRule,
    individualInfo,
    highlights,
    keFuConfig,
    canAudition
) {
    // Replaces the base serialization by handing this instance itself to
    // `JsonHelper.toJsonString`, so the object given to the serializer is the BenefitLecture
    // subtype that carries `kePrefix`.
    override fun writeJson(): String {
        return JsonHelper.toJsonString(this)
    }
}
