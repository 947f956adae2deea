/*
 * Holds the teacher list parsed from a JSON object's teachers field.
 */
package com.vallenix.android.module.jingpinban.teacher

import com.vallenix.android.business.ke.data.Teacher
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MasterTeacherList(
    val teachers: List<Teacher>
)
