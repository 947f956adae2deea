package com.vallenix.android.ke.my.detail.offline

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass

/**
 * 离线课配置
 */
@JsonClass(generateAdapter = true)
data class OfflineConfig(
    val offlineClassId: Long = 0,
    val leaveConfig: LeaveConfig? = null,
    val seatConfig: SeatConfig? = null,
    val feedbackConfig: FeedbackConfig? = null
) : IJsonable {

    /**
     * 请假配置
     */
    @JsonClass(generateAdapter = true)
    data class LeaveConfig(
        @get:JvmName("isEnable") val enable: Boolean = false
    ) : IJsonable

    /**
     * 选座配置
     */
    @JsonClass(generateAdapter = true)
    data class SeatConfig(
        @get:JvmName("isEnable") val enable: Boolean = false,
        val openTime: Long = 0,
        val closeTime: Long = 0,
        val selectedSeat: SelectedSeat? = null
    ) : IJsonable

    /**
     * 当前选中的座位信息
     */
    @JsonClass(generateAdapter = true)
    class SelectedSeat(
        val id: Int = 0, val seatId: Int = 0
    ) : IJsonable

    /**
     * 反馈配置
     */
    @JsonClass(generateAdapter = true)
    class FeedbackConfig(
        @get:JvmName("isEnable") val enable: Boolean
    ) : IJsonable

}
