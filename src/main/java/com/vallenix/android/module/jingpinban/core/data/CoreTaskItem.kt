/*
 * Holds one entry of a task list whose kind is picked by type: a time title, a task, or a
 * next-range button; every other property has a default.
 */
package com.vallenix.android.module.jingpinban.core.data

import com.vallenix.android.module.jingpinban.common.Task
import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

@JsonClass(generateAdapter = true)
data class CoreTaskItem(
    /**
     * 类型
     * @see TYPE_TIME_TITLE
     * @see TYPE_TASK
     * @see TYPE_NEXT_TYPE_BTN
     */
    val type: Int,
    val dayTime: Long = 0,
    val task: Task = Task(),
    val rangeType: Int = 0,
    val rangeName: String? = "",
    val nextRangeType: Int = 0,
    val nextRangeName: String? = "",
) : IJsonable {
    /**
     * Serialization is delegated to JsonHelper.
     */
    override fun writeJson(): String {
        return JsonHelper.toJsonString(this)
    }

    companion object {
        /**
         * The three values that type is expected to take.
         */
        const val TYPE_TIME_TITLE = 1997
        const val TYPE_TASK = 1998
        const val TYPE_NEXT_TYPE_BTN = 1999
    }
}
