/*
 * Holds a rule's group-count bounds, minimum pay fee and start/end window, and derives status from
 * that window each time it is read.
 */
package com.vallenix.android.business.ke.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

@JsonClass(generateAdapter = true)
data class GrouponRule(
    val id: Long,
    val minGroupCount: Int,
    val maxGroupCount: Int,
    val minGroupPayFee: Float,
    var startTime: Long,
    var endTime: Long
) : IJsonable {
    companion object {
        const val GROUPON_STATUS_AVAILABLE = 1
        const val GROUPON_STATUS_PREPARED = 2
        const val GROUPON_STATUS_EXPIRED = 3
    }

    /**
     * Compares the current epoch-millisecond time with the window. With start 1000, end 2000 and
     * now 1500, the result is AVAILABLE; if endTime ≤ startTime, the result is never AVAILABLE.
     */
    val status: Int
        get() {
            val now = System.currentTimeMillis()
            return when {
                now < startTime -> GROUPON_STATUS_PREPARED
                now < endTime -> GROUPON_STATUS_AVAILABLE
                else -> GROUPON_STATUS_EXPIRED
            }
        }

    override fun writeJson(): String = JsonHelper.toJsonString(this)
}
