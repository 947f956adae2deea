/*
 * Shows the combined report for a manually graded exercise and puts a single button in the bottom
 * bar that opens the analysis page. onCreate builds three lambdas and hands them to ReportCardsUI,
 * which renders the report and calls them. The first lambda loads the report through
 * CombineReportLoader. The second builds the analysis page request from a report. The third fills
 * the bottom bar. The lambdas read the route fields only when they are invoked.
 */
package com.vallenix.android.gwy.question.exercise.report.manual

import android.os.Bundle
import android.view.View
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.report.BasicInfo
import com.vallenix.android.business.question.data.report.CombineExerciseReport
import com.vallenix.android.business.question.data.report.CountScoreType
import com.vallenix.android.gwy.question.databinding.ExerciseReportActivityBinding
import com.vallenix.android.gwy.question.exercise.report.page.CombineReportLoader
import com.vallenix.android.gwy.question.exercise.report.page.ReportCardsUI
import com.vallenix.android.question.common.report.view.SolutionBar
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import io.reactivex.Observable
import unnamed.ApiRequest as Page
import javax.inject.Provider
import unnamed.Router

/**
 * Only the first pattern carries exerciseKey and only the last two carry exerciseId, so other
 * routes leave those fields at null and 0L.
 */
@Route(
    value = ["/prime_manual/report/exercise/{tiCourse}/{exerciseKey}",
        "/{tiCourse}/prime_manual/report",
        "/{tiCourse}/prime_manual/{exerciseId}/report",
        "/{tiCourse}/articleTraining/manualReport/{exerciseId}"
    ],
    priority = 1
)
class PrimeManualExerciseReportActivity : BaseActivity() {
    @ViewBinding
    private lateinit var binding: ExerciseReportActivityBinding

    @RequestParam
    private lateinit var tiCourse: String

    @PathVariable
    private var exerciseKey: String? = null

    @RequestParam
    private var exerciseId: Long = 0L


    /**
     * Clearing the bottom bar first keeps repeated calls from stacking several bars. The
     * supplier's get() runs on each click, so every tap builds a fresh page request.
     */
    private fun addSolutionBar(
        report: CombineExerciseReport,
        solutionPageBuilderSupplier: Provider<Page.Builder>,
    ) {
        binding.bottomBar.apply {
            removeAllViews()
            addView(SolutionBar(this@PrimeManualExerciseReportActivity).apply {
                // Without a BasicInfo sub-report this is null, which never equals NO_REVIEW_TYPE,
                // so the button gets the grading-details label.
                val basicInfo = report.subReports.filterIsInstance<BasicInfo>().firstOrNull()
                val buttonName = if (basicInfo?.basicType == CountScoreType.NO_REVIEW_TYPE) "查看题目解析" else "查看批改详情"
                setButtons(
                    null,
                    buttonName,
                    null
                ) { _: View? ->
                    Router.getInstance()
                        .open(this@PrimeManualExerciseReportActivity, solutionPageBuilderSupplier.get().build())
                }
            })
        }
    }

    /**
     * The report passes through to addSolutionBar only so the button label can be chosen from its
     * BasicInfo.
     */
    private fun attachSolutionBar(
        report: CombineExerciseReport,
        solutionPageBuilderSupplier: Provider<Page.Builder>,
    ) {
        addSolutionBar(report, solutionPageBuilderSupplier)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // For tiCourse "abc" and a report whose ancientExerciseId.id is 42, this builds
        // "/abc/prime_manual/analysis" with exerciseId=42.
        val solutionPageBuilderSupplier: (CombineExerciseReport) -> Page.Builder = solutionPageBuilderSupplier@{
            Page.Builder().uri(
                String.format("/%s/prime_manual/analysis", tiCourse)
            ).putParam("exerciseId", it.ancientExerciseId.id)
        }
        val loader: () -> Observable<BaseRsp<CombineExerciseReport>> =
            loader@{
                // When the route gives no exerciseKey, the fixed key string is passed instead,
                // together with exerciseId as injected (0L if absent).
                CombineReportLoader(tiCourse, exerciseKey ?: "exerciseId2Key", exerciseId).getLoader()
            }
        val solutionBarAttacher: (CombineExerciseReport) -> Unit =
            solutionBarAttacher@ { report ->
                attachSolutionBar(report
                ) { solutionPageBuilderSupplier(report) }
            }
        ReportCardsUI(this, binding, null, loader)
            .render(solutionPageBuilderSupplier, solutionBarAttacher)

    }

    override fun isNightThemeEnabled(): Boolean {
        return true
    }

    override fun getPageName(): String {
        return "practice.report"
    }

}
