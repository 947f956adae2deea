package com.zenletia.galtabex.daysign.bean

import com.galtabex.library.base.kc.loadmore.entity.Page
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** My check-in record (DaySignListActivity): the day counts over the calendar and one page of my check-ins. */
data class DaySignListEntity(
        @SerializedName("dayCount") val dayCount: DayCount,
        @SerializedName("list") val list: ArrayList<DaySignListBean>,
        @SerializedName("page") val page: Page
) : Serializable

/** The longest run of days, the current run and all days checked in. */
data class DayCount(
        @SerializedName("maxStep") val maxStep: Int,
        @SerializedName("lateStep") val lateStep: Int,
        @SerializedName("total") val total: Int
) : Serializable

/** One month of the check-in calendar: the days (yyyyMMdd) checked in. */
data class DaySignMonthEntity(
        @SerializedName("days") val days: List<String>
) : Serializable
