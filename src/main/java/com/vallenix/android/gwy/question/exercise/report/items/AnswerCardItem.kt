/*
 * Builds the answer-card row of an exercise report: a collapsed item whose removeListener builds
 * the card list, expands the row with a preloaded view pool, then fetches the collect and mark id
 * sets in the background. The holder's AnswerCardController reads those sets through lambdas, so
 * questions can render first and are redrawn once fetching finishes, through refreshCallback
 * stored at holder creation. If no holder exists yet when loading ends, refreshCallback is null
 * and nothing is refreshed; a holder created later reads the finished sets directly.
 */
package com.vallenix.android.gwy.question.exercise.report.items

import unnamed.ValueConsumer
import unnamed.Transformer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.report.CombineExerciseReport
import com.vallenix.android.business.question.data.report.IdSet
import com.vallenix.android.business.question.data.report.QuestionCard
import com.vallenix.android.business.question.data.report.QuestionCardItem
import com.vallenix.android.business.question.data.report.SwitchVO
import com.vallenix.android.gwy.question.databinding.QuestionReportAnswerCardViewBinding
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseApiObserver
import unnamed.AnswerCardController
import unnamed.ApiUrls
import unnamed.CachedValueProvider
import unnamed.CombineExerciseApi
import unnamed.ValueConsumer as Consumer4
import androidx.lifecycle.LifecycleOwner
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import io.reactivex.Single as Observable2
import unnamed.ReportCardItem
import io.reactivex.SingleEmitter as ResultCallback7
import unnamed.RetrofitServiceFactory
import io.reactivex.schedulers.Schedulers
import unnamed.SectionItem
import unnamed.TypedItem
import unnamed.ViewHolderFactory2
import unnamed.ViewPreloadPool

/**
 * 答题卡
 */
class AnswerCardItem(
        report: CombineExerciseReport,
        private val questionCard: QuestionCard,
        private val baseActivity: BaseActivity,
        private val lifecycleOwner: LifecycleOwner,
        private val cardClickCallback: Consumer4<ReportCardItem>) : TypedItem(AnswerCardItem::class.java.hashCode()) {

    /**
     * Falls back to an empty map when the report carries no user answers.
     */
    private val userAnswers = report.userAnswers ?: mapOf()
    /**
     * Both sets stay null until fetchIdSets assigns them; the controller lambdas treat null as not
     * contained.
     */
    private var collectIdSet: IdSet? = null
    private var markIdSet: IdSet? = null
    private var refreshCallback: (() -> Unit)? = null

    init {
        isExpanded = false
        removeListener = ValueConsumer { loadCards(report, it) }
    }

    /**
     * Switches the item from collapsed to expanded, with a view creator bound to this pool and
     * card list.
     */
    fun makeVisible(cardCache: ViewPreloadPool, cardItems: List<ReportCardItem>) {
        viewCreator = Transformer { createViewHolder(cardItems, cardCache, it) }
        isExpanded = true
    }

    private fun createViewHolder(
            cardItems: List<ReportCardItem>,
            cardCache: ViewPreloadPool,
            parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = QuestionReportAnswerCardViewBinding.inflate(LayoutInflater.from(baseActivity), parent, false)
        // Every holder creation replaces refreshCallback, so a later refresh redraws the full
        // range of only the newest controller.
        AnswerCardController(
                binding,
                cardItems,
                userAnswers,
                cardClickCallback,
                cardCache,
                { collectIdSet?.ids?.contains(it) ?: false },
                { markIdSet?.ids?.contains(it) ?: false }
        ).setupAnswerCard().also { controller ->
            refreshCallback = { controller.notifyItemRangeChanged(0, controller.itemCount) }
        }
        return ViewHolderFactory2.create(binding.root)
    }

    private fun loadCards(report: CombineExerciseReport, sectionItem: SectionItem) {
        createCardItemList(questionCard).let { cardItems ->
            ViewPreloadPool(report.userAnswers?.size ?: 50).apply {
                schedulePreload(baseActivity)
                makeVisible(this, cardItems)
            }

            // The Single runs fetchIdSets on an io thread, keeping its blocking calls off the main
            // thread; the emitted keys are ignored in onApiData and the refresh happens in
            // onFinish.
            Observable2.create<List<String>> { emitter ->
                fetchIdSets(report, emitter)
            }.subscribeOn(Schedulers.io())
                    .observeOn(MainSchedulers.mainThread())
                    .subscribe(object : BaseApiObserver<List<String>>(lifecycleOwner) {
                        override fun onApiData(data: List<String>) {
                        }

                        override fun onFinish() {
                            refreshCallback?.invoke()
                        }
                    })
        }
    }

    private fun fetchIdSets(report: CombineExerciseReport, emitter: ResultCallback7<List<String>>) {
        // Items selected by type 2 are cast to QuestionCardItem, so any other class among them
        // would throw ClassCastException.
        val keys = questionCard.toItemList(setOf(2)).map { (it as QuestionCardItem).key }
        // Used in place of a failed request, so an error ends as an empty id set instead of
        // failing the Single.
        val defaultIdSet = BaseRsp<IdSet>().apply {
            data = IdSet(setOf())
        }
        RetrofitServiceFactory.createService(ApiUrls.getBaseUrlWithPort(), CombineExerciseApi::class.java).let { reportApi ->
            collectIdSet = if (!report.switchVO.flags.contains(SwitchVO.Flag.COLLECT))
                IdSet(setOf())
            else
                CachedValueProvider("collect_id_set") {
                    // blockingFirst waits for the request on the current io thread before the set
                    // is assigned.
                    reportApi
                            .getCollect(report.switchVO.requestKey, report.ancientExerciseId.tikuPrefix)
                            .onErrorReturnItem(defaultIdSet)
                            .blockingFirst().data
                }.get(baseActivity.viewModelStore)

            markIdSet = if (!report.switchVO.flags.contains(SwitchVO.Flag.MARK))
                IdSet(setOf())
            else
                CachedValueProvider("mark_id_set") {
                    reportApi.getMark(report.exerciseId, report.ancientExerciseId.tikuPrefix)
                            .onErrorReturnItem(defaultIdSet)
                            .blockingFirst().data
                }.get(baseActivity.viewModelStore)
        }
        // Success is emitted only after both sets are assigned, so onFinish refreshes with both in
        // place.
        emitter.onSuccess(keys)
    }
}
