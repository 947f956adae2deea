/*
 * Data class for one course, read and written through Moshi, with defaults for every field.
 */
package com.vallenix.android.ti.paperlist.privacy

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CourseData(
        val id: Long = 0,
        val name: String = "",
        val prefix: String = "",
        val topColumn: Int = 0)
