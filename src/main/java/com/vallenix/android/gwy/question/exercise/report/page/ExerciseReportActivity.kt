/*
 * Routed screen that shows an exercise report. onCreate gives ReportCardsUI the route values and a
 * function that builds the solution-page request for a given report. When a report arrives,
 * showReport sets up the bottom bar with three things: whether any answer is wrong or partly
 * right, that same request builder, and a factory for analytics events. The route parameters from
 * and hideSolution are copied into every solution request.
 */
package com.vallenix.android.gwy.question.exercise.report.page

import android.os.Bundle
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.report.CombineExerciseReport
import com.vallenix.android.gwy.question.databinding.ExerciseReportActivityBinding
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.AnalyticsEventBuilder
import unnamed.ApiRequest
import unnamed.AnswerStateUtils
import unnamed.ExerciseReportTracker
import unnamed.Provider4 as Provider3
import unnamed.bindReportActions

@Route("/report/exercise/{tiCourse}/{exerciseKey}")
class ExerciseReportActivity : BaseActivity() {
    @PathVariable
    private var tiCourse: String? = null

    /**
     * lateinit: the router must set exerciseKey before onCreate reads it, or the access throws.
     */
    @PathVariable
    private lateinit var exerciseKey: String

    @RequestParam
    private var from = 0

    @RequestParam
    private var hideSolution = false

    @RequestParam
    private var template: String? = null

    @ViewBinding
    private lateinit var binding: ExerciseReportActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each call returns a new builder whose URL comes from the report's tikuPrefix and id, so
        // the same supplier works for any report passed in.
        val solutionPageBuilderSupplier = { it: CombineExerciseReport ->
            ApiRequest.Builder()
                .setUrl("/${it.ancientExerciseId.tikuPrefix}/exercise/${it.ancientExerciseId.id}/solution")
                .putParam("from", from)
                .putParam("hideSolution", hideSolution)
                .putParam(
                    "supportTxyVideo",
                    // 22: opened from a camp
                    from == 22
                )
        }
        // The same supplier is given to render directly, and to showReport wrapped in a lambda
        // bound to the loaded report.
        ReportCardsUI(this, binding, exerciseKey, template, tiCourse)
            .render(
                solutionPageBuilderSupplier,
                { report ->
                    showReport(report) { solutionPageBuilderSupplier(report) }
                },
            )
    }

    private fun showReport(
        exerciseReport: CombineExerciseReport,
        solutionPageBuilderSupplier: Provider3<ApiRequest.Builder>
    ) {
        // True only when userAnswers is non-null and at least one entry has a non-zero id and an
        // incorrect or partially correct status. For example, {id 0 incorrect, id 5 correct} gives
        // false, and a null or empty map gives false.
        val hasIncorrectOrPartiallyCorrectMaterialBlock =
            if (exerciseReport.userAnswers != null) {
                exerciseReport.userAnswers.values.any {
                    it.id != 0L
                        && (AnswerStateUtils.isIncorrect(it.status)
                        || AnswerStateUtils.isPartiallyCorrect(it.status))
                }
            } else {
                false
            }

        binding.bottomBar.bindReportActions(
            exerciseReport.ancientExerciseId.tikuPrefix,
            hasIncorrectOrPartiallyCorrectMaterialBlock,
            solutionPageBuilderSupplier,
        ) {
            createReportEvent(
                exerciseReport
            )
        }
    }

    private fun createReportEvent(data: CombineExerciseReport): AnalyticsEventBuilder {
        // The event is obtained first and then filled by the tracker. postEvent uses the same fill
        // step on an event the caller supplies.
        val event: AnalyticsEventBuilder = AnalyticsEventBuilder.obtain()
        ExerciseReportTracker.fillReportEvent(data, event)
        return event
    }

    override fun getPageId(): String {
        return "practice.report"
    }

    override fun isNightThemeEnabled(): Boolean {
        return true
    }

    companion object {
        /**
         * Fills an event the caller already holds instead of obtaining one, so it can be used
         * without an activity instance.
         */
        fun postEvent(
            exerciseReport: CombineExerciseReport,
            event: AnalyticsEventBuilder
        ) {
            ExerciseReportTracker.fillReportEvent(
                exerciseReport, event
            )
        }
    }
}
