package com.zenletia.galtabex.daysign.bean

import com.galtabex.library.base.kc.loadmore.entity.Page
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The check-in page (DaySignMainFragment): the user's study target and count, this week's days, a
 * banner, the share picture and one page of the latest check-ins.
 */
data class DaySignInfoEntity(
        @SerializedName("checkInInfo") val checkInInfo: CheckInInfo,
        @SerializedName("checkInWeek") val checkInWeek: List<WeekBean>,
        @SerializedName("resource") val resource: Resource?,
        @SerializedName("content") val content: String?,
        @SerializedName("sharePicUrl") val sharePicUrl: String,
        @SerializedName("list") val list: List<DaySignItemBean>,
        @SerializedName("page") val page: Page
) : Serializable

/** The user's target ("default" when none is set), days checked in, how many watch, and whether the check-in button shows. */
data class CheckInInfo(
        @SerializedName("studyTarget") val studyTarget: String,
        @SerializedName("default") val default: String,
        @SerializedName("totalCheckInDay") var totalCheckInDay: Int,
        @SerializedName("totalUser") val totalUser: Int,
        @SerializedName("showCheckInButton") val showCheckInButton: Boolean
) : Serializable

/** One day of this week's row: its date and whether the user checked in. */
data class WeekBean(
        @SerializedName("dayTime") val dayTime: String,
        @SerializedName("isDaySign") val isDaySign: Boolean
) : Serializable

/** The banner of the check-in page: its picture and where a tap goes. */
data class Resource(
        @SerializedName("imgUrl") val imgUrl: String?,
        @SerializedName("appTargetUrl") val appTargetUrl: String
) : Serializable
