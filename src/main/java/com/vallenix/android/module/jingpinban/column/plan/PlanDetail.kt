/*
 * Moshi-parsed model of a study plan: headline counts, a start time in milliseconds, an
 * introduction, the user, and an optional list of phases, each with optional titled description
 * items.
 */
package com.vallenix.android.module.jingpinban.column.plan

import com.vallenix.android.module.jingpinban.common.User
import com.squareup.moshi.JsonClass as p58

@p58(generateAdapter = true)
class PlanDetail(
    val beforeExamDays: Int,
    val startDayTime: Long,
    val studyDays: Int,
    val finishTaskCount: Int,
    val introduction: String,
    val user: User?,
    val studentNo: String?,
    val phases: List<PlanStep>? = emptyList()
) {
    @p58(generateAdapter = true)
    class PlanStep(
        val title: String?,
        val subTitle: String?,
        val suggest: String?,
        val items: List<PlanStepDescItem>? = emptyList()
    ) {
        /**
         * UI state kept on the model by PlanAdapter so that a phase's chosen option survives view
         * recycling.
         */
        var selectedDescItem: PlanStepDescItem? = null
    }

    @p58(generateAdapter = true)
    class PlanStepDescItem(
        val title: String?,
        val desc: String?
    )
}
