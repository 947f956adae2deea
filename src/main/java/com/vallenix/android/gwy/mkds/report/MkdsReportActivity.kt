/*
 * Shows the report for one mkds exercise and fills the bottom bar with actions that lead to its
 * solution page. onCreate defines a function that turns a loaded CombineExerciseReport into a
 * solution-page request builder. It gives ReportCardsUI a loader that fetches the report, renders
 * it, and then passes the report and that builder function to setupBottomBar. The same builder
 * function is used by the render step and by every bottom-bar action, so both open the same
 * solution URL.
 */
package com.vallenix.android.gwy.mkds.report

import android.os.Bundle
import android.view.View
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.report.CombineExerciseReport
import com.vallenix.android.gwy.question.databinding.ExerciseReportActivityBinding
import com.vallenix.android.gwy.question.exercise.report.page.ExerciseReportActivity
import com.vallenix.android.gwy.question.exercise.report.page.ReportCardsUI
import com.vallenix.android.question.common.report.view.SolutionBar
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.AnalyticsEventBuilder
import unnamed.AnswerStateUtils
import unnamed.ApiRequest
import unnamed.ApiUrls
import unnamed.CombineExerciseApi
import unnamed.MkdsApi
import unnamed.NrLoader
import unnamed.Provider4 as Provider3
import unnamed.ReportTemplates
import unnamed.Router
import unnamed.RetrofitServiceFactory
import unnamed.bindReportActions

@Route(value = ["/mkds/report/{tiCourse}/{exerciseKey}"])
class MkdsReportActivity : BaseActivity() {
    @RequestParam
    private lateinit var tiCourse: String

    @PathVariable
    private lateinit var exerciseKey: String

    @RequestParam
    private var from = 0

    @RequestParam
    private var hideBottomBar: Boolean = false


    @ViewBinding
    private lateinit var binding: ExerciseReportActivityBinding

    /**
     * Callers can read the token but only this class can set it; it is added to solution requests
     * when it is non-empty.
     */
    @RequestParam
    var token: String? = null
        private set

    @RequestParam
    private var template: String? = "jam"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Builds the path from the report's own exercise id. For example, prefix "shenlun" and id
        // 42 give "/mkds/shenlun/solution/42", with the "from" parameter always added.
        val solutionPageBuilderSupplier = { data: CombineExerciseReport ->
            ApiRequest.Builder()
                    .setUrl("/mkds/" + data.ancientExerciseId.tikuPrefix + "/solution/" + data.ancientExerciseId.id)
                    .putParam("from", from)
                    .also {
                        // Both a null token and an empty token are left out of the request
                        // entirely.
                        if (token.isNullOrEmpty().not()) {
                            it.putParam("token", token)
                        }
                    }
        }

        ReportCardsUI(
                this,
                binding,
                ReportTemplates.findByKey(template ?: "jam"),
                {
                    // The literal "exerciseId2Key" means the path carries no real key. The mkds id
                    // comes from the "mkdsId" intent extra, which defaults to 0 when it is
                    // missing, and its description supplies the combine key.
                    if (exerciseKey == "exerciseId2Key") {
                        // The combine key is resolved from the mkds id before loading the report
                        RetrofitServiceFactory.createService<MkdsApi>(
                                NrLoader.buildPath(tiCourse),
                                MkdsApi::class.java
                        ).getMkdsDesc(intent?.getStringExtra("mkdsId")?.toLong() ?: 0L)
                                .flatMap {
                                    // The report request runs only after the description arrives,
                                    // using that description's combineKey in place of exerciseKey.
                                    RetrofitServiceFactory.createService<CombineExerciseApi>(
                                            ApiUrls.getBaseUrlWithPort(),
                                            CombineExerciseApi::class.java
                                    ).getExerciseReport(it.combineKey, tiCourse, 0)
                                }
                    } else {
                        RetrofitServiceFactory.createService<CombineExerciseApi>(
                                ApiUrls.getBaseUrlWithPort(),
                                CombineExerciseApi::class.java
                        ).getExerciseReport(exerciseKey, tiCourse, 0)
                    }
                }
        ).render(solutionPageBuilderSupplier, { report ->
            setupBottomBar(report, Provider3 { solutionPageBuilderSupplier(report) })
        })
    }

    /**
     * Chooses exactly one of three bottom-bar states, in order: hidden by the request flag, a
     * single grading-details button for "shenlun" reports, or the standard report actions.
     */
    private fun setupBottomBar(
            report: CombineExerciseReport,
            solutionPageBuilder: Provider3<ApiRequest.Builder>,
    ) {
        if (hideBottomBar) {
            binding.bottomBar.visibility = View.GONE
        } else if ("shenlun" == report.ancientExerciseId.tikuPrefix) {
            // The three arguments hold a single middle button; clicking it builds a fresh request
            // from the provider and opens it through the router.
            val solutionBar = SolutionBar(this)
            solutionBar.setButtons(
                    null, "查看批改详情", null,
            ) { Router.getInstance().open(it.context, solutionPageBuilder.get().build()) }
            binding.bottomBar.addView(solutionBar)
        } else {
            // The flag passed here is true only if some answer with a non-zero id is incorrect or
            // partially correct. A null userAnswers map gives false.
            binding.bottomBar.bindReportActions(
                    report.ancientExerciseId.tikuPrefix, report.userAnswers?.values?.any {
                it.id != 0L && (AnswerStateUtils.isIncorrect(it.status) || AnswerStateUtils.isPartiallyCorrect(it.status))
            } ?: false,
                    solutionPageBuilder
            ) {
                // Each call returns a new analytics builder that postEvent has already filled from
                // this report.
                AnalyticsEventBuilder.obtain().also {
                    ExerciseReportActivity.postEvent(report, it)
                }
            }
        }
    }
}
