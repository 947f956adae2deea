/*
 * Exam with a numeric id and a name, read and written through Moshi.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportExam(
    val examId: Long,
    val name: String
)
