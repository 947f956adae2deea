/*
 * Shows or hides a solution icon depending on whether a listening material has questions, and
 * opens a solution dialog when the icon is tapped. bind fetches the material's questions and sets
 * the icon's visibility from the result. A click reads the current material from the view model,
 * fetches its questions again, marks each one collected or not from a second request, and hands
 * the list to a ListenSolutionDialog. Both requests turn errors into empty lists, so a failure
 * ends as a hidden icon or a short toast. One ListenSolutionLogic is configured in init and reused
 * by every dialog opened.
 */
package com.vallenix.android.module.yingyu.listen.section

import android.widget.ImageView
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.business.cet.common.exercise.data.CetQuestion
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.module.yingyu.english.exercise.viewanswer.ListenSolutionDialog
import com.vallenix.android.module.yingyu.english.exercise.viewanswer.ListenSolutionLogic
import com.vallenix.android.module.yingyu.listen.CetListenMaterialAssistVM
import com.vallenix.android.module.yingyu.listen.data.ListenMaterial
import com.vallenix.android.retrofit.observer.BaseApiObserver
import unnamed.AnalyticsEventBuilder
import unnamed.ApiFactory4
import unnamed.CollectionUtils
import unnamed.ValueConsumer as Consumer4
import unnamed.ErrorLogger
import unnamed.ListenApi
import unnamed.ViewUtils3
import io.reactivex.android.schedulers.AndroidSchedulers as cj
import io.reactivex.schedulers.Schedulers as d6f
import io.reactivex.ObservableTransformer

/**
 * 听力材料绑定解析，入口的控制
 */
class SectionSolutionRouterComponent(
    val fragment: BaseFragment,
    private val viewModel: CetListenMaterialAssistVM,
    val tiCourse: String,
    private val showSolutionButton: Boolean,
    private val solutionRouterIcon: ImageView,
    private val itemClickConsumer: Consumer4<Question>
) {

    /**
     * Shared by every dialog this component opens; its course, lifecycle owner and context are set
     * once in init, before any click can reach it.
     */
    private val solutionLogic = ListenSolutionLogic()

    init {
        solutionLogic.tiCourse = tiCourse
        // Reads the fragment's view lifecycle owner at construction; both subscriptions below are
        // tied to the same owner.
        solutionLogic.lifecycleOwner = fragment.viewLifecycleOwner
        solutionLogic.context = fragment.fbActivity

        // 解析入口
        solutionRouterIcon.setOnClickListener {
            onClickSolutionRouterListener()
        }
    }

    /**
     * The icon is visible only when showSolutionButton is set and the request yields at least one
     * entry. A failed request is logged and becomes an empty list, which hides the icon. Null
     * entries still count, since they are kept as blank questions.
     */
    fun bind(materialId: Long) {
        val listObservable = ListenApi.create(tiCourse).getMaterialQuestions(materialId.toString())
            .compose(ObservableTransformer<List<CetQuestion?>, List<CetQuestion>> { upstream ->
                upstream.doOnError { ErrorLogger.log(it) }
                    .onErrorReturn { emptyList() }
                    .observeOn(d6f.io())
                    .map<List<CetQuestion>> { dataList ->
                        // null entries are replaced by empty questions
                        val list = ArrayList<CetQuestion>()
                        if (!dataList.isEmpty()) {
                            for (data in dataList) {
                                if (data != null) {
                                    list.add(data)
                                } else {
                                    // Keeps a placeholder instead of dropping the entry, so the
                                    // list size matches the response; for example, [q1, null]
                                    // becomes two items.
                                    list.add(CetQuestion())
                                }
                            }
                        }
                        list
                    }
                    .observeOn(cj.mainThread())
            })
        listObservable.subscribe(object : BaseApiObserver<List<CetQuestion>>(fragment.viewLifecycleOwner) {
            override fun onApiData(list: List<CetQuestion>) {
                ViewUtils3.setVisibleOrGone(
                    solutionRouterIcon,
                    showSolutionButton && CollectionUtils.isNotEmpty(
                        list
                    )
                )
            }

            // Left empty, so the icon keeps whatever visibility it already had.
            override fun onHttpError(code: Int, e: Throwable?) {}
        })
    }

    /**
     * Opens the solution dialog for the material currently held in the view model; with no current
     * material the request is made for id 0. It loads the questions, then sends their ids to
     * getCollectIds and sets each question's local collected flag before the dialog receives the
     * list.
     */
    fun onClickSolutionRouterListener() {
        val currentMaterial = viewModel.currentMaterialData.getValue() as ListenMaterial?
        val materialId = if (currentMaterial == null) 0L else currentMaterial.id
        val listObservable = ListenApi.create(tiCourse).getMaterialQuestions(materialId.toString())
            .compose(ObservableTransformer<List<CetQuestion?>, List<CetQuestion>> { upstream ->
                upstream.doOnError { ErrorLogger.log(it) }
                    .onErrorReturn { emptyList() }
                    .observeOn(d6f.io())
                    .map<List<CetQuestion>> { dataList ->
                        // null entries are replaced by empty questions
                        val list = ArrayList<CetQuestion>()
                        if (!dataList.isEmpty()) {
                            for (data in dataList) {
                                if (data != null) {
                                    list.add(data)
                                } else {
                                    list.add(CetQuestion())
                                }
                            }
                        }
                        list
                    }
                    .observeOn(cj.mainThread())
            })
            .flatMap { questions ->
                val questionIds = questions.joinToString(",") { it.id.toString() }
                // The ids are joined with commas, so questions 11, 12 and 13 give "11,12,13". A
                // failure of this call yields no collected ids, so every question shows as not
                // collected and the dialog still opens.
                ApiFactory4.getApi(tiCourse).getCollectIds(questionIds)
                    .compose(ObservableTransformer<List<Long?>, List<Long>> { upstream ->
                        upstream.doOnError { ErrorLogger.log(it) }
                            .onErrorReturn { emptyList() }
                            .observeOn(d6f.io())
                            .map<List<Long>> { dataList ->
                                // null entries are replaced by 0
                                val list = ArrayList<Long>()
                                if (!dataList.isEmpty()) {
                                    for (data in dataList) {
                                        if (data != null) {
                                            list.add(data)
                                        } else {
                                            // Null ids become 0 so the list keeps its length.
                                            list.add(0L)
                                        }
                                    }
                                }
                                list
                            }
                            .observeOn(cj.mainThread())
                    })
                    .map { collectedIds ->
                        val idCollectedSet =
                            HashSet(collectedIds)
                        // Every question is set explicitly, not only the matches: if the call
                        // returns [12], question 12 is marked collected and 11 and 13 are cleared.
                        for (q in questions) {
                            q.setLocalCollected(idCollectedSet.contains(q.getId()))
                        }
                        questions
                    }
            }
        // Shows a loading dialog before subscribing; dismissing it is the first step once data
        // arrives.
        fragment.dialogManager.show2(fragment.fbActivity, "")
        listObservable.subscribe(object : BaseApiObserver<List<CetQuestion>>(fragment.viewLifecycleOwner) {
            public override fun onApiData(questionList: List<CetQuestion>) {
                fragment.dialogManager.dismissCurrent()
                // An empty list covers both a material with no questions and a failed question
                // request.
                if (CollectionUtils.isEmpty(questionList)) {
                    ToastUtils.showShort("正在完善，请耐心等待")
                    return
                }
                val dialog = ListenSolutionDialog(
                    fragment.fbActivity,
                    fragment.dialogManager
                )
                dialog.solutionOpen = true
                // When the view model reports exiting, this overrides the default of solution
                // open: options are enabled, the solution starts closed, and a tap outside cannot
                // dismiss the dialog.
                if (viewModel.exiting) {
                    dialog.optionsEnabled = true
                    dialog.solutionOpen = false
                    dialog.setCanceledOnTouchOutside(false)
                }
                val store = viewModel.answerTracker
                dialog.answerStore = store
                dialog.setOnCollectClickListener { question, index ->
                    solutionLogic.onClickCollectInternal(
                        dialog,
                        question,
                        index
                    )
                }
                // A tap on an item first routes to its solution through the shared logic, then
                // passes the question to the consumer supplied by the caller.
                dialog.setOnSolutionItemClickListener { question, _, ids ->
                    solutionLogic.toSolution(question.shortSource, ids, question.id)
                    itemClickConsumer.accept(question)
                }
                dialog.updateQuestions(questionList)
                dialog.show()
                // The answer-page event carries paper_name only when compositeSource is a
                // non-empty string; otherwise the same event is sent without it.
                if (CollectionUtils.isNotEmptyString(viewModel.compositeSource)) {
                    AnalyticsEventBuilder.obtain()
                        .putString("paper_name", viewModel.compositeSource)
                        .submitRaw("yingyu_paper_listen_answerpage")
                } else {
                    AnalyticsEventBuilder.obtain()
                        .submitRaw("yingyu_paper_listen_answerpage")
                }
            }

            public override fun onHttpError(code: Int, e: Throwable?) {}
        })
    }
}
