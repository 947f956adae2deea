/*
 * Holds the detail of a lecture product as read from JSON through Moshi-generated adapters: spec
 * labels, a price range, banners and the lecture the user has chosen. It can also be built from a
 * single LectureForSale, which marks that lecture as chosen and copies its fields over. The
 * contentHighlights getter reads through to the chosen lecture when that lecture has highlights,
 * and otherwise returns its own stored list. errorMessage reads from the nested Prompt.
 * LectureForSale extends Lecture with sale fields and serializes itself back to JSON.
 */
package com.vallenix.android.ke.sale.detail

import com.vallenix.android.business.ke.data.BuyLimit
import com.vallenix.android.business.ke.data.Discount
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.business.ke.data.ExamSeason
import com.vallenix.android.business.ke.data.GrouponRule
import com.vallenix.android.business.ke.data.Highlight
import com.vallenix.android.business.ke.data.IndividualInfo
import com.vallenix.android.business.ke.data.KefuConfig
import com.vallenix.android.business.ke.data.Lecture
import com.vallenix.android.business.ke.data.LectureHighlight
import com.vallenix.android.business.ke.data.LectureOfflineInfo
import com.vallenix.android.business.ke.data.LectureStat
import com.vallenix.android.business.ke.data.SpecialIdentity
import com.vallenix.android.business.ke.data.Teacher
import com.vallenix.android.ke.sale.detail.banner.Banner
import com.vallenix.android.ke.sale.detail.spec.Spec
import com.vallenix.android.ke.sale.detail.spec.SpecItem
import unnamed.CollectionUtils
import unnamed.JsonHelper
import unnamed.RetainedMethodMarker
import com.squareup.moshi.Json as e58
import com.squareup.moshi.JsonClass as p58

/**
 * The e58 names map JSON keys onto differently named properties. For example, the key
 * "hasUserChosenLecture" fills hasChosenLecture and "promotionMedias" fills banners. The JvmName
 * getters give Java callers isHas… accessor names.
 */
@p58(generateAdapter = true)
data class LectureSPUDetail(
  @e58(name = "chosenLectureLabels") var chosenLabels: List<SpecItem>? = null,
  var chosenLecture: LectureForSale? = null,
  var floorPrice: Float = 0.0f,
  @get:JvmName("isHasChosenLecture")
  @get:RetainedMethodMarker
  @e58(name = "hasUserChosenLecture")
  var hasChosenLecture: Boolean = false,
  @get:JvmName("isHasUserChosenLabels")
  @get:RetainedMethodMarker var hasUserChosenLabels: Boolean = false,
  val id: Long = 0,
  var title: String? = null,
  val labels: List<Spec>? = null,
  var teachChannel: Int = 0,
  var explanation: String? = null,
  var topPrice: Float = 0.0f,
  val prompt: Prompt? = null,
  @e58(name = "promotionMedias") var banners: List<Banner>? = null,
  var specialIdentities: List<SpecialIdentity>? = null
) {

  /**
   * Both flags are set to true even when lecture is null, and in that case every other field keeps
   * its default. The price range collapses to one value: a payPrice of 99.0 gives a floorPrice and
   * topPrice of 99.0.
   */
  constructor(lecture: LectureForSale?) : this() {
    chosenLecture = lecture
    hasChosenLecture = true
    hasUserChosenLabels = true
    lecture?.let {
      floorPrice = it.payPrice
      topPrice = it.payPrice
      title = it.title
      teachChannel = it.teachChannel
      banners = it.banners
      // Delegating to this() runs the body property initializers first, so this assignment is not
      // later reset to null. It writes the backing field directly.
      contentHighlights = it.contentHighlights
      explanation = it.explanation
      specialIdentities = it.specialIdentities
    }
  }

  // Prefers the chosen lecture's highlights when it has any.
  var contentHighlights: List<Highlight>? = null
    get() {
      (if (hasChosenLecture) chosenLecture else null)?.let { item ->
        if (CollectionUtils.isNotEmpty(item.contentHighlights)) {
          // The return inside let is a non-local return, so the getter exits here with the chosen
          // lecture's list.
          return item.contentHighlights
        }
      }
      // This stored list is used when no lecture is flagged as chosen, when chosenLecture is null,
      // or when its highlights fail the non-empty check.
      return field
    }

  /**
   * This is null when there is no prompt or the prompt carries no msg.
   */
  val errorMessage: String?
    get() = prompt?.msg

  companion object {
    /**
     * Equivalent to calling the secondary constructor, including setting both chosen flags.
     */
    fun fromLecture(lecture: LectureForSale?): LectureSPUDetail {
      return LectureSPUDetail(lecture)
    }
  }

  /**
   * The trailing parameters are passed positionally to Lecture, so their order must match
   * Lecture's constructor. JSON "price" feeds originPrice, "canBuy" feeds buyLimitDisable and
   * "hasAudition" feeds canAudition.
   */
  @p58(generateAdapter = true)
  class LectureForSale(
    @e58(name = "promotionMedias") val banners: List<Banner>? = null,
    val contentHighlights: List<Highlight>? = null,
    val specialIdentities: List<SpecialIdentity>? = null,
    @get:JvmName("isHasComments")
    @get:RetainedMethodMarker
    val hasComments: Boolean = false,
    val promotionPrice: Float = 0.0f,
    val promotionDesc: String? = null,
    val priceDisplayType: Int = 0,
    val floorPrice: Float = 0.0f,
    val topPrice: Float = 0.0f,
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
    classHours, startSaleTime, stopSaleTime, originPrice, payPrice, saleStatus, paid, hasAddress,
    buyLimitDisable, buyLimit, bestDiscount, discounts, saleCountStatus, hasLiveEpisodes, hasExercise,
    hasQQGroup, hasUserFormAfterOrder, hasUserFormBeforeOrder, hasRedirectInstructor, hasRedirectInstructorAfterPaid,
    hasCustomerService, teachers, episodes, lectureStat, teachChannel, examType, offline, pinned, hidden, examSeason,
    needAgreement, grouponRule, individualInfo, highlights, keFuConfig, canAudition
  ) {

    // The whole instance is handed to JsonHelper, so the sale fields declared here are serialized
    // along with the Lecture ones.
    override fun writeJson(): String {
      return JsonHelper.toJsonString(this)
    }
  }

  /**
   * This wraps the server message that errorMessage exposes.
   */
  @p58(generateAdapter = true)
  data class Prompt(
    val msg: String? = null
  )
}
