/*
 * Shows an answer-time panel in a report list, built only when the report carries an
 * AnswerTimeAnalysis sub-report. Tapping the panel opens a dialog with one page per non-empty time
 * bucket. Each page lists answer cards marked with mark, collect and answer-state flags. Tapping a
 * card opens the solution page for that bucket's questions. popTimeItemsDialog builds one map from
 * time item to cards, and both the page adapter and openSolution read it, so the pages and the
 * navigation always agree on bucket membership. A scroll listener may stop the list once to show a
 * click guide on the panel.
 */
package com.vallenix.android.gwy.question.exercise.report.items

import unnamed.Transformer
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.report.AnswerStat
import com.vallenix.android.business.question.data.report.AnswerTimeAnalysis
import com.vallenix.android.business.question.data.report.BasicInfo
import com.vallenix.android.business.question.data.report.CombineExerciseReport
import com.vallenix.android.business.question.data.report.IdSet
import com.vallenix.android.business.question.data.report.QuestionCard
import com.vallenix.android.business.question.data.report.ReportCommonStat
import com.vallenix.android.business.question.data.report.SwitchVO
import com.vallenix.android.business.question.data.report.TimeItem
import com.vallenix.android.gwy.question.databinding.ReportAnswerTimeTypePagerViewBinding
import com.vallenix.android.question.common.report.AnswerTimePanel
import com.vallenix.android.retrofit.data.BaseRsp
import unnamed.AnswerCardAdapter
import unnamed.AnswerCardViewHolder
import unnamed.AnswerStateUtils
import unnamed.CachedValueProvider
import unnamed.ChapterCardBinder
import unnamed.CombineExerciseApi
import unnamed.ValueConsumer as Consumer4
import unnamed.ApiUrls as HostConfig
import unnamed.ReportCardItem
import unnamed.RetrofitServiceFactory
import unnamed.ApiRequest as RouteRequest
import unnamed.Router
import unnamed.AnswerTimeTypeDialog2
import unnamed.TypedItem
import unnamed.ViewHolderFactory2 as ViewHolderFactory
import androidx.lifecycle.LifecycleOwner as w09

class TimeAnalysisItem(
    private val report: CombineExerciseReport,
    private val baseActivity: BaseActivity,
    private val lifecycleOwner: w09,
) : TypedItem(TimeAnalysisItem::class.java.hashCode()) {
    /**
     * Without an AnswerTimeAnalysis, neither viewCreator nor isExpanded is set here, so both keep
     * whatever TypedItem starts them with.
     */
    init {
        // Only the first matching sub-report is used; any later ones are ignored.
        val timeAnalysis = report.subReports.mapNotNull { it as? AnswerTimeAnalysis }.firstOrNull()
        if (timeAnalysis != null) {
            viewCreator = Transformer {
                createViewHolder(this, timeAnalysis, it)
            }
            isExpanded = true
        }
    }
    companion object {
        /**
         * The total time is the sum of every course report's elapseTime. For example, 120 and 300
         * give 420. With no ReportCommonStat, or no course reports, the panel is bound with 0.
         */
        private fun createViewHolder(
            item: TimeAnalysisItem,
            timeAnalysis: AnswerTimeAnalysis,
            it: ViewGroup,
        ): RecyclerView.ViewHolder {
            val timePanel = AnswerTimePanel(it.context)
            val stat = item.report.subReports.mapNotNull { r -> r as? ReportCommonStat }.firstOrNull()
            var elapseTime = 0
            stat?.courseReports?.forEach {
                elapseTime += it.courseStat.elapseTime
            }
            timePanel.bind(
                elapseTime,
                timeAnalysis.desc,
                timeAnalysis.answerTimeItems,
            ) { onPanelClick(item, timeAnalysis, it) }
            // The guide listener can only be attached when the parent is a RecyclerView; otherwise
            // the panel gets no scroll-triggered guide.
            if (it is RecyclerView) {
                item.addScrollListener(it, timePanel)
            }
            return ViewHolderFactory.create(timePanel)
        }

        /**
         * The clicked view is ignored; every click opens the dialog for the captured analysis.
         */
        private fun onPanelClick(
            item: TimeAnalysisItem,
            timeAnalysis: AnswerTimeAnalysis,
            view: View
        ) {
            item.popTimeItemsDialog(timeAnalysis)
        }
    }

    /**
     * Returns null when the report has no BasicInfo, so the dialog then gets no event callback.
     * The no-answer count is taken once, here, not when the callback runs. For example, 3 of 10
     * userAnswers entries in a no-answer state give 3. A null userAnswers map gives 0.
     */
    private fun createEventCallback(report: CombineExerciseReport, items: List<TimeItem>): (() -> Unit)? {
        val basicInfo = report.subReports.mapNotNull { it as? BasicInfo }.firstOrNull()
        return basicInfo?.let { info ->
            val statMap = report.userAnswers
            val noAnswerQuestionCount = statMap?.values?.count { AnswerStateUtils.isNoAnswer(it.status) } ?: 0
            val callback: () -> Unit = {
                AnswerTimeTypeDialog2.reportTimeDistribution(
                    items,
                    report.sheetType,
                    info.correctCount,
                    noAnswerQuestionCount,
                    info.questionCount
                )
            }
            callback
        }
    }

    private fun popTimeItemsDialog(analysis: AnswerTimeAnalysis) {
        // Buckets with a zero count are dropped, so pages, cards and the event callback all use
        // only buckets that have questions. If every bucket is empty, no dialog is shown.
        val fetchItems = analysis.answerTimeItems.filter { it.count > 0 }
        if (fetchItems.isEmpty()) {
            return
        }
        // This empty-id response replaces a failed collect or mark request, so the cards then show
        // no flags instead of the dialog failing.
        val defaultIdSet = BaseRsp<IdSet>().also {
            it.setData(IdSet(emptySet()))
        }
        val combineExerciseApi = RetrofitServiceFactory.createService(HostConfig.getBaseUrlWithPort(), CombineExerciseApi::class.java)

        // The collected ids are requested only when the COLLECT flag is on. They are read through
        // a provider keyed "collect_id_set" on the activity's viewModelStore. Otherwise an empty
        // set is used.
        val collectedIdSet = if (report.switchVO.flags.contains(SwitchVO.Flag.COLLECT)) {
            val provider: CachedValueProvider<IdSet> = CachedValueProvider("collect_id_set") {
                fetchCollectIdSet(combineExerciseApi, this, defaultIdSet)
            }
            provider.get(baseActivity.viewModelStore)
        } else {
            IdSet(emptySet())
        }
        val markIdSet = if (report.switchVO.flags.contains(SwitchVO.Flag.MARK)) {
            val provider: CachedValueProvider<IdSet> = CachedValueProvider("mark_id_set") {
                fetchMarkIdSet(combineExerciseApi, this, defaultIdSet)
            }
            provider.get(baseActivity.viewModelStore)
        } else {
            IdSet(emptySet())
        }

        val timeItemToCardItems: MutableMap<TimeItem, List<ReportCardItem>> = mutableMapOf()
        val questionCard = report.subReports.mapNotNull { it as? QuestionCard }.firstOrNull()
        if (questionCard != null) {
            // A card's position in baseItems is what each TimeItem.questionIndexes refers to. For
            // example, questionIndexes {0, 3} selects the cards at positions 0 and 3. A card
            // missing from baseItems gets -1 from indexOf and never matches. Without a
            // QuestionCard the map stays empty, and every page shows no cards.
            val baseItems = questionCard.toItemList(setOf(2))
            fetchItems.forEach { timeItem ->
                val cardItems = createCardItemList(questionCard) {
                    timeItem.questionIndexes.contains(baseItems.indexOf(it))
                }
                timeItemToCardItems[timeItem] = cardItems
            }
        }
        // The card click handler passes the same map to openSolution, so navigation uses exactly
        // the bucket the user is viewing.
        val dialog = AnswerTimeTypeDialog2(
            baseActivity,
            baseActivity.dialogManager,
            fetchItems,
            TimeTypeAdapter(fetchItems, timeItemToCardItems, collectedIdSet, markIdSet, report.userAnswers ?: emptyMap()) {
                openSolution(timeItemToCardItems, this, it)
            },
            createEventCallback(report, fetchItems)
        )
        dialog.show()
    }

    private fun fetchCollectIdSet(
        reportApi: CombineExerciseApi,
        item: TimeAnalysisItem,
        defaultIdSet: BaseRsp<IdSet>
    ): IdSet {
        // blockingFirst waits on the calling thread for the first emission. An error is replaced
        // by defaultIdSet, and the collect request is keyed by switchVO.requestKey.
        return reportApi.getCollect(item.report.switchVO.requestKey, item.report.ancientExerciseId.tikuPrefix).onErrorReturnItem(defaultIdSet).blockingFirst().data
    }

    private fun fetchMarkIdSet(
        reportApi: CombineExerciseApi,
        item: TimeAnalysisItem,
        defaultIdSet: BaseRsp<IdSet>
    ): IdSet {
        // Unlike the collect request, the mark request is keyed by exerciseId. A failure again
        // falls back to the empty id set.
        return reportApi.getMark(item.report.exerciseId, item.report.ancientExerciseId.tikuPrefix).onErrorReturnItem(defaultIdSet).blockingFirst().data
    }

    /**
     * The listener is attached only while the panel still reports that its guide should be shown.
     */
    private fun addScrollListener(it: RecyclerView, timePanel: AnswerTimePanel) {
        if (!timePanel.shouldShowGuide()) {
            return
        }
        it.addOnScrollListener(PanelScrollListener(timePanel))
    }

    /**
     * One Rect is reused for every measurement, so each value must be read right after the
     * getGlobalVisibleRect call that fills it.
     */
    private class PanelScrollListener(private val timePanel: AnswerTimePanel) : RecyclerView.OnScrollListener() {

        companion object {
            /**
             * After the delay the panel is measured again, and the guide appears only if it is
             * still fully visible. Because the listener was already removed, a failed check means
             * no guide for this attachment.
             */
            private fun onPanelVisible(
                timePanel: AnswerTimePanel,
                listener: PanelScrollListener,
                recyclerView: RecyclerView
            ) {
                timePanel.getGlobalVisibleRect(listener.rect)
                val panelVisibleHeight = listener.rect.height()
                if (panelVisibleHeight >= timePanel.getHeight()) {
                    recyclerView.stopScroll()
                    timePanel.showClickGuide()
                }
            }
        }

        private val rect = Rect()

        /**
         * Fires once the panel is fully visible and its center is above the list's center. For
         * example, list center y 900, panel center 700, visible height 300 against a view height
         * of 300 triggers it. The listener then removes itself, so the trigger happens at most
         * once per attachment.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            recyclerView.getGlobalVisibleRect(rect)
            val recyclerViewCenterY = rect.centerY()

            timePanel.getGlobalVisibleRect(rect)
            val panelCenterY = rect.centerY()
            if (panelCenterY <  recyclerViewCenterY && rect.height() >= timePanel.getHeight()) {
                recyclerView.removeOnScrollListener(this)
                recyclerView.stopScroll()
                // Re-check the panel after a short delay
                recyclerView.postDelayed({
                    onPanelVisible(timePanel, this, recyclerView)
                }, 100)
            }
        }
    }

    /**
     * Shows one page per filtered TimeItem. Each page's cards come from the shared map, and an
     * item with no entry gets an empty list.
     */
    private class TimeTypeAdapter(
        private val items: List<TimeItem>,
        private val timeItemToCardItems: Map<TimeItem, List<ReportCardItem>>,
        private val collectedIdSet: IdSet,
        private val markIdSet: IdSet,
        private val answerStatMap: Map<String, AnswerStat>,
        private val cardClickCallback: Consumer4<ReportCardItem>,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private class TimeTypeViewHolder(view: ConstraintLayout) : RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ReportAnswerTimeTypePagerViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TimeTypeViewHolder(binding.root)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * A new AnswerCardAdapter is set on the page's list every time a page is bound.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ReportAnswerTimeTypePagerViewBinding.bind(holder.itemView)
            val cardItems = timeItemToCardItems[items[position]] ?: emptyList()
            AnswerCardAdapter(
                cardItems, object : ChapterCardBinder {
                    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int, itemType: Int, item: ReportCardItem) {
                        // Item type 2 uses the binder's default binding. Other cards are bound as
                        // answer cards with their mark, collect and answer-state values looked up
                        // by the question key. Cards with no questionItem are left unbound.
                        if (itemType == 2) {
                            super.bindItem(holder, position, itemType, item)
                        } else {
                            item.questionItem?.let {
                                (holder as AnswerCardViewHolder).bind(item,
                                    markIdSet.ids.contains(it.key),
                                    collectedIdSet.ids.contains(it.key),
                                    answerStatMap[it.key],
                                    cardClickCallback
                                )
                            }
                        }
                    }
                }
            ).setUpRecyclerView(binding.answers)
        }
    }

    private fun openSolution(
        timeItemToCardItems: Map<TimeItem, List<ReportCardItem>>,
        item: TimeAnalysisItem,
        oe: ReportCardItem
    ) {
        // The first bucket containing the clicked card is used. If the card is in no bucket,
        // nothing opens.
        val cardItems = timeItemToCardItems.values.firstOrNull { it.contains(oe) } ?: return
        val questionIds: List<Long> = cardItems.mapNotNull { it: ReportCardItem ->
            item.report.userAnswers?.get(it.questionItem?.key)?.id
        }
        // The index counts only earlier cards that have a user-answer entry, so it is a position
        // in questionIds. It is never negative because the list is known to contain the card.
        val solutionIndex = cardItems.subList(0, cardItems.indexOf(oe).coerceAtLeast(0)).count { it: ReportCardItem ->
            item.report.userAnswers?.get(it.questionItem?.key)?.id != null
        }
        // For example, with bucket cards A, B and C where B has no userAnswers entry, clicking C
        // gives questionIds [idA, idC] and index 1.
        val url = RouteRequest.Builder()
            .setUrl("/${item.report.ancientExerciseId.tikuPrefix}/exercise/${item.report.ancientExerciseId.id}/solution?index=${solutionIndex}")
            .putParam("questionIds", questionIds)
            .build()
        Router.getInstance().open(item.baseActivity, url)
    }
}
