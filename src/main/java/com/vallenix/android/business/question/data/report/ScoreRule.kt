/*
 * Holds a report section's score rule text, tagged as report sub-data type 11.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScoreRule(
    val scoreRuleDesc: String,
) : ReportSubData(11)
