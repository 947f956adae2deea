/*
 * Shows the report for one math exercise whose id comes from the route path. onCreate shows a
 * dialog and picks which report cards to render. It then gives ReportCardsUI a request that
 * fetches the math report and converts it with buildCombineReport into the shared
 * CombineExerciseReport shape. After rendering, a callback reads the BasicInfo counts and builds a
 * bottom solution bar. That bar opens the solution page for all questions or only the wrong ones.
 */
package com.vallenix.android.gwy.question.singleQuestionTimeLimit.math.report

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.app.ui.dialog.LoadingDialog
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.report.AncientExerciseId
import com.vallenix.android.business.question.data.report.AnswerStat
import com.vallenix.android.business.question.data.report.BasicInfo
import com.vallenix.android.business.question.data.report.ChapterCardItem
import com.vallenix.android.business.question.data.report.CombineExerciseReport
import com.vallenix.android.business.question.data.report.CountScoreType
import com.vallenix.android.business.question.data.report.GlobalStat
import com.vallenix.android.business.question.data.report.QuestionCard
import com.vallenix.android.business.question.data.report.QuestionCardItem
import com.vallenix.android.business.question.data.report.ReportSubData
import com.vallenix.android.business.question.data.report.SwitchVO
import com.vallenix.android.business.question.data.report.TitleBar
import com.vallenix.android.gwy.question.databinding.ExerciseReportActivityBinding
import com.vallenix.android.gwy.question.exercise.report.data.ReportCardType
import com.vallenix.android.gwy.question.exercise.report.page.ReportCardsUI
import com.vallenix.android.question.common.report.view.SolutionBar
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.MathExerciseApi
import unnamed.ChineseNumberFormatter
import io.reactivex.Observable as Observable3
import unnamed.ReportTemplate
import unnamed.ApiRequest as RouteRequest
import unnamed.Router
import unnamed.StatusBarUtils
import unnamed.bindTitleFade

/**
 * The route pattern accepts only digits in the exerciseId segment, so the path variable always
 * parses to a Long.
 */
@Route("/exercise/math/report/{exerciseId:\\d+}")
class MathExerciseReportActivity: BaseActivity() {

    @PathVariable
    private var exerciseId: Long = 0

    @ViewBinding
    private lateinit var binding: ExerciseReportActivityBinding

    /**
     * When false, the globalStat card is dropped from the card list, so the average and highest
     * counts are not shown.
     */
    @RequestParam
    private var renderCorrectCount: Boolean = true

    override fun isNightThemeEnabled() = true

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.applyLightStyle(window)
        binding.run {
            recyclerView.bindTitleFade(bgContainer, titleBarWrapper)
            titleBar.setDividerEnabled(false)
        }
        // Cancelling this dialog finishes the activity, so backing out before the report arrives
        // closes the screen.
        dialogManager.showDialog(this, "", object : BaseDialog.Listener {
            override fun onCancel() {
                finish()
            }
        })
        // With the default true, three cards render in the order graphicsDetail, globalStat,
        // answerCard. With false, only graphicsDetail and answerCard render.
        val cardTypes: java.util.ArrayList<ReportCardType> = if (renderCorrectCount) {
            arrayListOf(ReportCardType.graphicsDetail, ReportCardType.globalStat, ReportCardType.answerCard)
        } else {
            arrayListOf(ReportCardType.graphicsDetail, ReportCardType.answerCard)
        }
        ReportCardsUI(this, binding, ReportTemplate("math", "math", emptySet(), cardTypes), {
            // The math API response is rewrapped: only its code is copied over, and its data is
            // replaced by the converted CombineExerciseReport. Any other response fields keep
            // their defaults.
            MathExerciseApi.getInstance().getReport(exerciseId).flatMap {
                Observable3.just(BaseRsp<CombineExerciseReport>().apply {
                    data = buildCombineReport(it.data)
                    code = it.code
                })
            }
        }).render({
            RouteRequest.Builder().uri("/exercise/math/solution/$exerciseId")
        }, {
            // Despite its name, the pair holds correctCount and questionCount. For example, 7 of
            // 10 gives hasError true and 10 of 10 gives false. If no BasicInfo is found, no
            // solution bar is added.
            var correctErrorCount: Pair<Int, Int>? = null
            it.subReports.firstOrNull {
                it is BasicInfo
            }?.let {
                it as BasicInfo
                correctErrorCount = it.correctCount to it.questionCount
            }
            correctErrorCount?.let {
                refreshSolutionBar(it.first != it.second)
            }
        })
    }

    /**
     * Clears the bottom bar before adding, so repeated calls leave exactly one bar. The right-hand
     * wrong-questions button is enabled only when hasError is true.
     */
    private fun refreshSolutionBar(hasError: Boolean) {
        val solutionBar = SolutionBar(this)
        solutionBar.setButtons("全部", "错题", ::openAllSolution, ::openErrorSolution)
        solutionBar.setRightEnable(hasError)
        binding.bottomBar.run {
            removeAllViews()
            addView(solutionBar)
        }
    }

    private fun openAllSolution(view: View) {
        Router.getInstance().open(this, String.format("/exercise/math/solution/%s", exerciseId))
    }

    private fun openErrorSolution(view: View) {
        // Same solution route as openAllSolution, with onlyError=true to limit it to wrong
        // questions.
        Router.getInstance().open(this, String.format("/exercise/math/solution/%s?onlyError=true", exerciseId))
    }

    /**
     * Maps the math report into the generic report model. Fields with no counterpart in the math
     * report are filled with zero, empty strings or null. The BasicInfo built here is what the
     * render callback later reads to decide hasError.
     */
    private fun buildCombineReport(report: Report): CombineExerciseReport {
        return CombineExerciseReport(
            exerciseId = "",
            ancientExerciseId = AncientExerciseId(exerciseId, ""),
            sheetType = 0,
            subReports = arrayListOf<ReportSubData>(
                TitleBar("练习报告"),
                BasicInfo(
                    name = report.title,
                    time = 0,
                    submitTime = 0,
                    startTime = report.mineAnswerStatistics.finishedTime,
                    endTime = 0,
                    difficulty = 0.0,
                    score = 0.0,
                    paperId = 0,
                    basicType = CountScoreType.COUNT_TYPE,
                    basicNameType = BasicInfo.BasicNameType.NORMAL,
                    fullmark = 0.0,
                    correctCount = report.mineAnswerStatistics.correctCount,
                    questionCount = report.mineAnswerStatistics.questionCount,
                ),
                QuestionCard(
                    listOf(
                        ChapterCardItem(
                            children = report.questions.map {
                                // All questions go into one chapter with an empty name, in the
                                // same order as report.questions.
                                QuestionCardItem(
                                    null,
                                    it.id.toString()
                                )
                            },
                            name = "",
                            desc = ""
                        )
                    )
                ),
                GlobalStat(
                    uiType = GlobalStat.UIType.COUNT_NO_BEAT_RATE,
                    average = ChineseNumberFormatter.formatFloat(report.globalStatisticsInfo.averageCorrectCount, 2),
                    highest = report.globalStatisticsInfo.highestCorrectCount.toString(),
                    beatRate = "",
                    sigma = 0.0,
                )

            ),
            userAnswers = report.questions.map {
                AnswerStat(
                    key = it.id.toString(),
                    id = it.id,
                    prefix = "",
                    // 10: unanswered, 1: correct, -1: wrong
                    status = when {
                        // Unanswered is checked first, so a question that was not answered gets 10
                        // whatever isAnswerCorrect says.
                        !it.isAnswered -> 10
                        it.isAnswerCorrect -> 1
                        else -> -1
                    },
                    scoreRate = 0f,
                )
            }.associateBy {
                // Answers are keyed by the question id string. If two questions share an id, the
                // later one replaces the earlier in the map.
                it.key
            },
            switchVO = SwitchVO(
                emptyList(),
                requestKey = "",
                shareVO = null
            )
        )
    }


}
