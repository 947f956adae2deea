/*
 * Builds the ordered section items of an exercise report page from a template of card types, then
 * binds them to a RecyclerView. applyTemplateByKey picks a template, and applyTemplate walks its
 * card types in order. For each card, the interceptor may take the card over; otherwise the
 * builder adds its own item and then notifies the interceptor. Each add method looks up the first
 * sub-report of the type it needs and adds nothing when that sub-report is absent. Items must be
 * built before createItemAdapter or setupRecyclerView, which copy the list at that moment.
 */
package unnamed

import unnamed.Provider4 as Provider3

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.advert.RecLectureUtils
import com.vallenix.android.business.question.data.report.AnswerTimeAnalysis
import com.vallenix.android.business.question.data.report.BasicInfo
import com.vallenix.android.business.question.data.report.CombineExerciseReport
import com.vallenix.android.business.question.data.report.CountScoreType
import com.vallenix.android.business.question.data.report.FormalWords
import com.vallenix.android.business.question.data.report.GlobalStat
import com.vallenix.android.business.question.data.report.MemberH5Report
import com.vallenix.android.business.question.data.report.MiniMkStat
import com.vallenix.android.business.question.data.report.MkdsPositionStat
import com.vallenix.android.business.question.data.report.QuestionCard
import com.vallenix.android.business.question.data.report.ReportCommonStat
import com.vallenix.android.business.question.data.report.ScoreRule
import com.vallenix.android.business.question.view.report.ReportDistView
import com.vallenix.android.common.FbAppConfig
import com.vallenix.android.gwy.question.exercise.report.AdvertRender
import com.vallenix.android.gwy.question.exercise.report.ReportAdvertUI
import com.vallenix.android.gwy.question.exercise.report.data.ReportCardType
import com.vallenix.android.gwy.question.exercise.report.items.AdvertItem
import com.vallenix.android.gwy.question.exercise.report.items.AnalysisVideoItem
import com.vallenix.android.gwy.question.exercise.report.items.AnswerCardItem
import com.vallenix.android.gwy.question.exercise.report.items.AssistantEntranceItem
import com.vallenix.android.gwy.question.exercise.report.items.MiniMkStatItem
import com.vallenix.android.gwy.question.exercise.report.items.MkdsMemberReportItem
import com.vallenix.android.gwy.question.exercise.report.items.NoRuleSubmitHeaderItem
import com.vallenix.android.gwy.question.exercise.report.items.ScoreItem
import com.vallenix.android.gwy.question.exercise.report.items.ShenlunFormalItem
import com.vallenix.android.gwy.question.exercise.report.items.TimeAnalysisItem
import androidx.lifecycle.LifecycleOwner as LifecycleProvider

class ReportTemplateBuilder(
    val report: CombineExerciseReport,
    val baseActivity: BaseActivity,
    val lifecycleOwner: LifecycleProvider,
    val solutionPageBuilderSupplier: Provider3<ApiRequest.Builder>,
) {
    val tikuPrefix = report.ancientExerciseId.tikuPrefix
    val exerciseId: Long = report.ancientExerciseId.id
    /**
     * Nothing clears this list, so applying a second template appends its items after the first
     * template's items.
     */
    val items: MutableList<SectionItem> = ArrayList()

    /**
     * Asks the supplier for a request builder on each tap and adds the tapped card's question
     * index as the "index" param.
     */
    private fun openSolutionPage(oe: ReportCardItem) {
        Router.getInstance().open(
            baseActivity,
            solutionPageBuilderSupplier.get().putParam("index", oe.questionIndex)
                .build()
        )
    }

    fun createItemAdapter(): DelegateAdapter {
        // Items are copied in at call time, so items added later are absent from this adapter.
        val visibilityList = ItemVisibilityList()
        items.forEach(visibilityList::add)
        return DelegateAdapter(visibilityList)
    }

    fun setupRecyclerView(recyclerView: RecyclerView) {
        createItemAdapter().bind(recyclerView)
        recyclerView.clearItemDecorations()
        // A no-rule header in first place gets ReportItemDecoration. Any other first item, or an
        // empty list, gets ReportCardDecoration.
        if (items.firstOrNull() is NoRuleSubmitHeaderItem) {
            recyclerView.addItemDecoration(ReportItemDecoration(recyclerView.context))
        } else {
            recyclerView.addItemDecoration(ReportCardDecoration(recyclerView.context))
        }
    }

    fun applyTemplateByKey(key: String?, reportCardItemCallback: ReportCardInterceptor) {
        // A null key, a key findByKey cannot resolve, or one that resolves to the default template
        // all fall back to forReport. For example, key null gives template null, so
        // forReport(report) is applied.
        val template = key?.let { ReportTemplates.findByKey(it) }
        if (null != template && template != ReportTemplates.getDefault()) {
            applyTemplate(template, reportCardItemCallback)
        } else {
            applyTemplate(ReportTemplates.forReport(report), reportCardItemCallback)
        }
    }

    fun applyTemplate(template: ReportTemplate, reportCardItemCallback: ReportCardInterceptor) {
        // The template description is shown as a toast only when logging is enabled.
        if (FbAppConfig.getInstance().isLogEnabled) {
            ToastUtils.showShort(template.desc)
        }
        template.subBizNames.forEach {
            // The callback took this card over; go on with the next one.
            if (reportCardItemCallback.shouldShowCard(this, report, it)) {
                return@forEach
            }
            when (it) {
                ReportCardType.graphicsDetail -> addScoreItem()
                ReportCardType.globalStat -> addGlobalStatItem()
                ReportCardType.sigma -> addSigmaItem()
                ReportCardType.exerciseSituation -> addExerciseSituationItem()
                ReportCardType.abilityChange -> addAbilityChangeItem()
                ReportCardType.answerCard -> addAnswerCardItem()
                // punchAward and campAbilityChange throw only when logging is enabled; otherwise
                // they add no item.
                ReportCardType.punchAward -> throwUnsupportedCard(it)
                ReportCardType.lectureCommend -> addAdvertItem()
                ReportCardType.reportVideo -> addAnalysisVideoItem()
                // Needs an AnswerTimeAnalysis sub-report to exist, although the item itself is
                // built from the whole report.
                ReportCardType.answerTimeStat -> report.get<AnswerTimeAnalysis>()
                    ?.let { _ -> addItem(TimeAnalysisItem(report, baseActivity, lifecycleOwner)) }
                // Added whenever the template lists it, with no sub-report check.
                ReportCardType.assitantEntrance -> addItem(
                    AssistantEntranceItem(
                        report.ancientExerciseId.tikuPrefix,
                        report.ancientExerciseId.id,
                        lifecycleOwner
                    )
                )
                ReportCardType.campAbilityChange -> throwUnsupportedCard(it)
                ReportCardType.miniJamRank -> addMiniJamRankItem()
                ReportCardType.mockMemberReport -> addMemberReportItem()
                ReportCardType.mockPosition -> report.get<MkdsPositionStat>()
                    ?.let { addItem(PositionStatItem(it)) }
                ReportCardType.formalWords -> report.get<FormalWords>()?.let {
                    addItem(ShenlunFormalItem(baseActivity, it, report))
                }
                else -> {}
            }
            // Runs after the builder's own handling, even when that added nothing. It is skipped
            // for cards the interceptor took over.
            reportCardItemCallback.onBindCard(this, report, it)
        }
    }

    fun throwUnsupportedCard(reportCardType: ReportCardType) {
        val msg = "未支持的卡片类型 ${reportCardType.name}"
        // With logging enabled the unsupported card fails loudly. Otherwise the call just returns
        // and the card is skipped.
        if (FbAppConfig.getInstance().isLogEnabled) {
            throw NotImplementedError("An operation is not implemented: $msg")
        }
    }

    fun addGlobalStatItem() {
        report.get<GlobalStat>()?.let { gs -> addItem(ReportStatItem(gs, report.sheetType)) }
    }

    fun addMiniJamRankItem() {
        // Needs GlobalStat for beatRate and also MiniMkStat; if either is missing, nothing is
        // added.
        val gs = report.get<GlobalStat>() ?: return
        report.get<MiniMkStat>()?.let { addItem(MiniMkStatItem(it, gs.beatRate, report, lifecycleOwner)) }
    }

    fun addNoRuleSubmitHeaderItem() {
        report.get<BasicInfo>()?.let { ai -> addItem(NoRuleSubmitHeaderItem(ai)) }
    }

    fun addScoreItem(defaultRuleDesc: String? = null) {
        // NO_RULE_TYPE swaps the score card for the no-rule header. SCORE_TYPE, NO_REVIEW_TYPE and
        // COUNT_TYPE get a ScoreItem whose rule text comes from ScoreRule, or else from
        // defaultRuleDesc. Template calls pass no argument, so with no ScoreRule the text is null.
        // Any other type adds nothing.
        val ai = report.get<BasicInfo>() ?: return
        when (ai.basicType) {
            CountScoreType.NO_RULE_TYPE -> {
                addNoRuleSubmitHeaderItem()
                return
            }
            CountScoreType.SCORE_TYPE, CountScoreType.NO_REVIEW_TYPE,
            CountScoreType.COUNT_TYPE -> {
                addItem(
                    ScoreItem(
                        ai,
                        report.get<ScoreRule>()?.scoreRuleDesc
                            ?: defaultRuleDesc
                    )
                )
            }
            else -> {}
        }
    }

    fun addExerciseSituationItem() {
        val rep = report.get<ReportCommonStat>() ?: return
        // Adds nothing when courseReports is null, even if ReportCommonStat exists.
        addItem(ExerciseSummarySection((rep.courseReports ?: return)))
    }

    fun addAnswerCardItem() {
        report.get<QuestionCard>()?.let {
            addItem(
                AnswerCardItem(
                    report,
                    it,
                    baseActivity,
                    lifecycleOwner
                ) { oe -> openSolutionPage(oe) })
        }
    }

    fun addAbilityChangeItem() {
        val reports = report.get<ReportCommonStat>()?.courseReports ?: return
        val ret = ArrayList<ReportCommonStat.CapacityTrend>()
        // Flattens capacity trends across courses in course order. For example, courses with 2, 0
        // and 3 trends give one delegate holding 5 entries. If every course has none, no item is
        // added.
        reports.filter { !it.capacityTrendVOS.isNullOrEmpty() }
            .forEach { ret.addAll(it.capacityTrendVOS!!) }
        if (ret.isNotEmpty()) {
            addItem(CapacityTrendDelegate(ret))
        }
    }

    fun addMemberReportItem() {
        // The member report card appears only when valid() returns true.
        report.get<MemberH5Report>()?.takeIf { it.valid() }?.let {
            addItem(
                MkdsMemberReportItem(
                    report.ancientExerciseId.tikuPrefix,
                    it.memberReportUrl,
                    lifecycleOwner
                )
            )
        }
    }

    fun addSigmaItem() {
        val ai = report.get<BasicInfo>() ?: return
        report.get<GlobalStat>()?.let {
            addItem(
                ReportDistChartItem(ReportDistView.DistData(ai.fullmark, ai.score, it.getAverageScore(), it.sigma))
            )
        }
    }

    fun addAnalysisVideoItem() {
        // A null paperId or one at or below 0 adds no video card.
        report.get<BasicInfo>()?.paperId?.takeIf { it > 0 }?.let { paperId ->
            addItem(AnalysisVideoItem(report.ancientExerciseId.tikuPrefix, paperId, lifecycleOwner))
        }
    }

    fun addAdvertItem() {
        // Only the advert type varies with sheetType; the prefix and exercise id are the same. For
        // example, sheetType 1002 maps to MKDS, 231 to FIND_NUMBER_EXERCISE, and any unlisted
        // value such as 0 to EXERCISE.
        val data = when (report.sheetType) {
            232, 233 -> AdvertRender.Data(RecLectureUtils.Type.WORD_EXERCISE, tikuPrefix, exerciseId)
            1001, 1002 -> AdvertRender.Data(RecLectureUtils.Type.MKDS, tikuPrefix, exerciseId)
            25 -> AdvertRender.Data(RecLectureUtils.Type.MINI_JAM, tikuPrefix, exerciseId)
            231 -> AdvertRender.Data(RecLectureUtils.Type.FIND_NUMBER_EXERCISE, tikuPrefix, exerciseId)
            else -> AdvertRender.Data(RecLectureUtils.Type.EXERCISE, tikuPrefix, exerciseId)
        }
        addItem(
            AdvertItem(
                data,
                lifecycleOwner,
                ReportAdvertUI(baseActivity)
            )
        )
    }

    /**
     * Public, and the interceptor receives this builder, so cards it takes over can add their
     * items here in template order.
     */
    fun addItem(templateItem: SectionItem) {
        items.add(templateItem)
    }

    // First sub-report of type T, or null if there is none.
    private inline fun <reified T> CombineExerciseReport.get(): T? =
        subReports.firstOrNull { it is T } as? T
}
