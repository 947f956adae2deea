/*
 * Shows the combined report for a subjective, manually graded item in the jam analysis flow,
 * reached by one route. onCreate wires a loader, a page-request builder and a bottom-bar attacher
 * into ReportCardsUI, the same way as the prime manual report. The bottom button opens a detail
 * page. Which page depends on isExercise: the exercise detail is keyed by the report's exercise
 * id, and the jam detail is keyed by jamId and a paper id.
 */
package com.vallenix.android.gwy.question.exercise.report.manual

import android.os.Bundle
import android.view.View
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.report.BasicInfo
import com.vallenix.android.business.question.data.report.CombineExerciseReport
import com.vallenix.android.gwy.question.databinding.ExerciseReportActivityBinding
import com.vallenix.android.gwy.question.exercise.report.page.CombineReportLoader
import com.vallenix.android.gwy.question.exercise.report.page.ReportCardsUI
import com.vallenix.android.question.common.report.view.SolutionBar
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import io.reactivex.Observable
import unnamed.ApiRequest as Page
import javax.inject.Provider
import unnamed.Router

@Route(
    value = ["/{tiCourse}/jam_analysis/subjective_manual_report"]
)
class SubjectiveManualReportActivity : BaseActivity() {
    @ViewBinding
    private lateinit var binding: ExerciseReportActivityBinding

    @RequestParam
    private lateinit var tiCourse: String

    @RequestParam
    private var exerciseId: Long = 0L


    @RequestParam
    private var isExercise: Boolean = false

    @RequestParam
    private var jamId: Long = 0


    /**
     * Unlike the prime manual report, the label is fixed and does not depend on the report's
     * BasicInfo. Existing bar content is cleared first, and a fresh page request is built on every
     * tap.
     */
    private fun addSolutionBar(
        solutionPageBuilderSupplier: Provider<Page.Builder>,
    ) {
        binding.bottomBar.apply {
            removeAllViews()
            addView(SolutionBar(this@SubjectiveManualReportActivity).apply {
                setButtons(
                    null,
                    "查看报告详情",
                    null
                ) { _: View? ->
                    Router.getInstance()
                        .open(this@SubjectiveManualReportActivity, solutionPageBuilderSupplier.get().build())
                }
            })
        }
    }

    private fun attachSolutionBar(
        solutionPageBuilderSupplier: Provider<Page.Builder>,
    ) {
        addSolutionBar(solutionPageBuilderSupplier)
    }

    /**
     * Public entry that onCreate's page-builder lambda calls. It only delegates to
     * buildDetailPageBuilder.
     */
    fun buildReportPage(report: CombineExerciseReport): Page.Builder {
        return buildDetailPageBuilder(report)
    }


    private fun buildDetailPageBuilder(report: CombineExerciseReport): Page.Builder {
        // The exercise branch ignores jamId and BasicInfo entirely. It keys the page only by the
        // report's exercise id.
        if (isExercise) {
            return Page.Builder().uri(
                String.format("/%s/jam_analysis/manual_report/detail_exercise", tiCourse)
            ).putParam("exerciseId", report.ancientExerciseId.id)
        }
        // The first BasicInfo sub-report supplies the paper id. A missing BasicInfo or a null
        // paperId becomes 0L, which takes the fallback below. For example, paperId 7 stays 7,
        // while 0 with an exercise id of 42 becomes 42.
        val basicInfo = report.subReports.filterIsInstance<BasicInfo>().firstOrNull()
        // Fall back to the exercise id when the report carries no positive paper id
        var paperId = basicInfo?.paperId ?: 0L
        if (paperId <= 0) {
            paperId = report.ancientExerciseId.id
        }
        // jamId comes straight from the route and stays 0 when the request does not carry it.
        return Page.Builder().uri(
            String.format("/%s/jam_analysis/manual_report/detail_jam", tiCourse)
        ).putParam("jamId", jamId).putParam("paperId", paperId)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val solutionPageBuilderSupplier: (CombineExerciseReport) -> Page.Builder =
            solutionPageBuilderSupplier@{
                return@solutionPageBuilderSupplier buildReportPage(it)
            }
        val loader: () -> Observable<BaseRsp<CombineExerciseReport>> =
            loader@{
                // The fixed key string and the trailing 1 are passed to CombineReportLoader as
                // they stand, with exerciseId as injected.
                CombineReportLoader(tiCourse, "exerciseId2Key", exerciseId, 1)
                    .getLoader()
            }
        val solutionBarAttacher: (CombineExerciseReport) -> Unit =
            solutionBarAttacher@ { report ->
                attachSolutionBar { solutionPageBuilderSupplier(report) }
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
