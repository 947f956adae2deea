/*
 * Drives an exercise report screen, either from a resolved template and a report loader function
 * or, through the secondary constructor, from an exercise key, course and template key. render
 * styles the status bar, ties the title fade to list scrolling and shows a dialog. It then hands
 * loading to ReportCardsListUI. When a report arrives, the caller's callback, the title bar and
 * the AI teacher entry are applied in that order, and the dialog is dismissed whether or not a
 * report came back.
 */
package com.vallenix.android.gwy.question.exercise.report.page

import com.vallenix.android.app.ui.titlebar.TitleBar
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.report.BasicInfo
import com.vallenix.android.business.question.data.report.CombineExerciseReport
import com.vallenix.android.business.question.data.report.CountScoreType
import com.vallenix.android.business.question.data.report.TitleBar as ReportTitleBar
import com.vallenix.android.gwy.question.databinding.ExerciseReportActivityBinding
import com.vallenix.android.module.aiteacher.common.emotion.AiEmotionManager
import com.vallenix.android.module.aiteacher.common.entry.AiTeacherEntry
import com.vallenix.android.module.aiteacher.common.entry.AiTeacherEntryPopup
import com.vallenix.android.module.aiteacher.common.entry.AiTeacherEntryRequest
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.AiTeacherApi
import unnamed.ReportCardInterceptor
import unnamed.ReportTemplate
import unnamed.ReportTemplates
import unnamed.ApiRequest as RouteRequest
import unnamed.Router
import unnamed.SheetTypes2
import unnamed.ShareProgressProvider
import unnamed.StatusBarUtils
import unnamed.TouristLoginManager
import unnamed.bindTitleFade
import io.reactivex.android.schedulers.AndroidSchedulers as cj
import io.reactivex.schedulers.Schedulers as d6f
import io.reactivex.Observable as kib

class ReportCardsUI(
    private val baseActivity: BaseActivity,
    private val binding: ExerciseReportActivityBinding,
    private val template: ReportTemplate?,
    private val reportLoader: () -> kib<BaseRsp<CombineExerciseReport>>
) {
    /**
     * A null template key gives a null template, and tiCourse defaults to "xingce".
     * CombineReportLoader is built inside the lambda, so it is only created each time reportLoader
     * is invoked.
     */
    constructor(
        baseActivity: BaseActivity,
        binding: ExerciseReportActivityBinding,
        exerciseKey: String,
        template: String?,
        tiCourse: String?
    ) : this(baseActivity, binding,
        template?.let { ReportTemplates.findByKey(it) }, {
            CombineReportLoader(
                tiCourse ?: "xingce",
                exerciseKey,
                // Fall back to the exercise id from the intent when no usable key was given
                if (exerciseKey.isEmpty() || exerciseKey == "exerciseId2Key" || exerciseKey == "null") {
                    // The intent's exerciseId is read only when the key is empty or one of the two
                    // placeholder strings; a missing extra gives 0L, and a usable key always
                    // passes 0L.
                    baseActivity.intent?.getStringExtra("exerciseId")?.toLong() ?: 0L
                } else 0L
            ).getLoader()
        })

    fun render(
        solutionPageBuilderSupplier: (CombineExerciseReport) -> RouteRequest.Builder,
        reportCallback: (CombineExerciseReport) -> Unit,
        reportCardItemCallback: ReportCardInterceptor = object : ReportCardInterceptor {},
    ) {
        StatusBarUtils.applyLightStyle(baseActivity.window)
        binding.apply {
            recyclerView.bindTitleFade(bgContainer, titleBarWrapper)
        }
        // The dialog is shown before loading starts and is dismissed only from the load callback
        // below.
        val dialogManager = baseActivity.dialogManager.apply { show2(baseActivity, null) }
        ReportCardsListUI(baseActivity, reportLoader).loadCards(
            binding.recyclerView,
            template,
            solutionPageBuilderSupplier,
            {
                // A null report skips the caller's callback, the title and the AI entry, but still
                // falls through to dismiss the dialog.
                if (it != null) {
                    reportCallback.invoke(it)
                    renderTitleBar(it)
                    showAiTeacherEntry(it)
                }
                dialogManager.dismissCurrent()
            },
            reportCardItemCallback
        )
    }

    private fun showAiTeacherEntry(report: CombineExerciseReport) {
        // Tourist logins never request or show the AI teacher entry.
        if (TouristLoginManager.getInstance().isTouristLogin) return
        val tiCourse = report.ancientExerciseId.tikuPrefix
        val exerciseId = report.ancientExerciseId.id
        // VIP sheet types request entry type 4; all others request 3.
        val type = if (SheetTypes2.isVipType(report.sheetType)) 4 else 3
        AiTeacherApi.create().fetchEntry(
            AiTeacherEntryRequest.buildReportBody(
                tiCourse,
                type,
                exerciseId,
                report.sheetType
            )
        ).subscribeOn(d6f.io())
            .observeOn(cj.mainThread())
            .subscribe(object : BaseRspObserver<AiTeacherEntry>() {
                // The popup is shown whatever the fetch outcome: HTTP errors and empty responses
                // bind a null entry. Clicking the popup opens the AI teacher route with the entry
                // and tiCourse.
                private fun showPopup(entry: AiTeacherEntry?) {
                    val popup = AiTeacherEntryPopup(baseActivity)
                    popup.bind(entry) {
                        Router.getInstance().open(
                            it.context, RouteRequest.Builder()
                                .setUrl("/aiteacher/entry")
                                .putParam("aiTeacherEntry", entry)
                                .putParam("tiCourse", tiCourse)
                                .build()
                        )
                    }
                    //报告页只执行1次
                    val emotionManager = AiEmotionManager
                    // The emotion is applied at most once per exerciseId as tracked by
                    // AiEmotionManager. The mark is set before the basic info is checked, so a
                    // report without count-type info still uses up that one chance.
                    if (emotionManager.isEmotionReportShown(exerciseId)) return
                    emotionManager.markEmotionReportShown(exerciseId)
                    val basicInfo =
                        report.subReports.find { it is BasicInfo } as? BasicInfo
                    if (basicInfo == null) return
                    val correctCountReport =
                        basicInfo.takeIf { it.basicType == CountScoreType.COUNT_TYPE } ?: return
                    // This is float division. For example, 3 of 10 correct gives 0.3, which is
                    // ENCOURAGING, and 8 of 10 gives 0.8, which is ADMIRABLE; 5 of 10 sets no
                    // emotion. With questionCount 0, a result of 0/0 is NaN and matches neither
                    // branch, while a positive count over 0 is Infinity and counts as ADMIRABLE.
                    val correctRate =
                        correctCountReport.correctCount.toFloat() / correctCountReport.questionCount
                    when {
                        correctRate < 0.4f -> {
                            popup.setEmotion("ENCOURAGING")
                        }

                        correctRate >= 0.8f -> {
                            popup.setEmotion("ADMIRABLE")
                        }

                        else -> {
                            // 不展示情绪
                        }
                    }
                }

                override fun onHttpError(code: Int, e: Throwable?) {
                    showPopup(null)
                }

                override fun onRspEmpty(tBaseRsp: BaseRsp<AiTeacherEntry>) {
                    showPopup(null)
                }

                override fun onRspData(data: AiTeacherEntry) {
                    showPopup(data)
                }
            })
    }

    /**
     * The right button is shown only when the report carries a shareVO; otherwise it is hidden and
     * no listener is set here.
     */
    private fun bindShareButton(report: CombineExerciseReport, bar: TitleBar, activity: BaseActivity) {
        if (report.switchVO.shareVO != null) {
            bar.setRightVisible(true)
            bar.setListener(object : TitleBar.EmptyTitleBarListener() {
                override fun onRightClick() {
                    ShareProgressProvider(activity, report).show()
                }
            })
        } else {
            bar.setRightVisible(false)
        }
    }

    private fun renderTitleBar(report: CombineExerciseReport) {
        // The title comes from the first ReportTitleBar sub-report; if there is none, a null title
        // is passed.
        binding.titleBar.setTitle((report.subReports.find { it is ReportTitleBar } as? ReportTitleBar)?.topTitle)

        bindShareButton(report, binding.titleBar, baseActivity)
    }
}
