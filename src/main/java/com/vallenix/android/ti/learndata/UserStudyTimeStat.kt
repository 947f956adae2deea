/*
 * Describes study time over a day range with an optional list of daily stats that defaults to
 * null, and is serialized through a generated Moshi adapter.
 */
package com.vallenix.android.ti.learndata

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass as p58
import unnamed.JsonHelper

@p58(generateAdapter = true)
class UserStudyTimeStat (
    val endDayTime: Long,
    val maxStudyTime: Long,
    val startDayTime: Long,
    val userStudyTimeDailyStats: List<UserStudyTimeDailyStat>? = null
) :IJsonable{
    override fun  writeJson()= JsonHelper.toJsonString(this)
    }
