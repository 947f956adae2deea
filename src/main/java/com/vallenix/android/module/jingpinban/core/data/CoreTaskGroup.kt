/*
 * Holds one page of unfinished core daily tasks: the days with their tasks, the current range and
 * whether a next range follows. Any field left out defaults to an empty list, false, 0 or null.
 */
package com.vallenix.android.module.jingpinban.core.data

import com.vallenix.android.module.jingpinban.common.DayTask
import com.vallenix.android.network.IJsonable
import unnamed.JsonHelper
import com.squareup.moshi.JsonClass as p58

@p58(generateAdapter = true)
class CoreTaskGroup(
    val dailyTasks: List<DayTask>? = emptyList(),
    val hasNextRange: Boolean = false,
    val nextRangeType: Int = 0,
    val nextRangeTypeName: String? = null,
    val rangeType: Int = 0,
    val rangeTypeName: String? = null,
) : IJsonable {
    override fun writeJson(): String = JsonHelper.toJsonString(this)
}
