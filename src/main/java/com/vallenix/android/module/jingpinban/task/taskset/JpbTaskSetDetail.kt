/*
 * Task set detail parsed by Moshi: a required type name, an optional title and a required list of
 * sub-tasks.
 */
package com.vallenix.android.module.jingpinban.task.taskset

import com.vallenix.android.module.jingpinban.common.Task
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JpbTaskSetDetail(
    val typeName: String,
    val title: String?,
    val subTasks: List<Task>
)
