/*
 * Holds a description text and a list of TimeItem entries, and passes 6 to ReportSubData.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonClass as p58

@p58(generateAdapter = true)
data class AnswerTimeAnalysis(
        val desc: String,
        val answerTimeItems: List<TimeItem>
) : ReportSubData(6)
