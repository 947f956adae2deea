/*
 * Shows the report for one practice exercise, whose key comes from the route path. onCreate passes
 * the routed exerciseKey, template and tiCourse to ReportCardsUI and gives its render call two
 * lambdas. The first builds the request for the solution page from the exercise id. The second
 * runs in the report callback: it sets up the bottom bar and attaches learn-time collection to
 * that report's exercise.
 */
package com.vallenix.android.gwy.question.exercise.report.shenlun

import android.os.Bundle
import android.view.ViewGroup
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.report.BasicInfo
import com.vallenix.android.business.question.data.report.CombineExerciseReport
import com.vallenix.android.business.question.data.report.CountScoreType
import com.vallenix.android.exercise.timer.LearnTimeCollecter
import com.vallenix.android.gwy.question.databinding.ExerciseReportActivityBinding
import com.vallenix.android.gwy.question.exercise.report.page.ReportCardsUI
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.CollectionUtils
import unnamed.SolutionBarPresenter
import unnamed.ApiRequest

@Route(value = ["/report/exercise/shenlun/{exerciseKey}"], priority = 100)
class ShenlunExerciseReportActivity : BaseActivity() {

    @PathVariable
    private lateinit var exerciseKey: String

    /**
     * Keeps "shenlun" unless the router assigns a value. It is read both in the analysis URL path
     * and when building the bottom-bar presenter.
     */
    @PathVariable
    var tiCourse: String = "shenlun"

    @ViewBinding
    private lateinit var binding: ExerciseReportActivityBinding

    @RequestParam
    private var template: String? = null

    @RequestParam
    private var from: String? = null

    override fun getPageName(): String {
        return "practice.report"
    }

    override fun isNightThemeEnabled() = true

    /**
     * Returns false when subReports is empty, and also when no element is a BasicInfo, because the
     * null basicInfo then fails the comparison. Otherwise only the first BasicInfo is checked, and
     * the result is true only if its basicType is NO_RULE_TYPE.
     */
    private fun hasNoRuleType(report: CombineExerciseReport): Boolean {
        if (CollectionUtils.isEmpty(report.subReports)) return false
        var basicInfo = report.subReports.find {
            it is BasicInfo
        } as BasicInfo?
        return basicInfo?.basicType == CountScoreType.NO_RULE_TYPE
    }

    private fun showBottomBar(
        exerciseId: Long,
        noRuleType: Boolean,
        bottomBar: ViewGroup,
        sheetType: Int,
    ) {
        // A new presenter is built on each call, bound to this activity and the current tiCourse.
        SolutionBarPresenter(this, tiCourse).showBottomBar(
            exerciseId, noRuleType, bottomBar, sheetType
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.titleBar.setDividerEnabled(false)

        // The supplier destructures its argument and uses only the second component, the exercise
        // id. For example, with tiCourse "shenlun" and id 42, it builds a request to
        // /shenlun/analysis with exerciseId=42. The report callback feeds the same id, taken from
        // the loaded report, to both the bottom bar and LearnTimeCollecter.
        ReportCardsUI(
            baseActivity = this,
            binding = binding,
            exerciseKey = this.exerciseKey,
            template = this.template,
            tiCourse = this.tiCourse,
        ).render(
            solutionPageBuilderSupplier = { (_, ancientExerciseId) ->
                ApiRequest.Builder()
                    .setUrl(String.format("/%s/analysis", tiCourse))
                    .putParam("exerciseId", ancientExerciseId.id)
            },
            reportCallback = { report ->
                showBottomBar(
                    exerciseId = report.ancientExerciseId.id,
                    noRuleType = hasNoRuleType(report),
                    bottomBar = binding.bottomBar,
                    sheetType = report.sheetType,
                )

                LearnTimeCollecter(report.ancientExerciseId.tikuPrefix, this)
                    .attachReport(1, report.ancientExerciseId.id)
            }
        )

    }
}
