/*
 * Tracks how long each question and the whole exam take, restores and saves progress for a real
 * question source, and sends single answers to the server. A one-second runnable posted on the
 * inherited handler adds time to both the total and the current question. addAnswerByPosition
 * stores the running duration into the question being left and loads the next question's preCost.
 * bindQuestions copies stored progress into StudyCache.questions, and
 * saveRealQuestionAnswerGrid2File writes it back after stopping the timer. The total also survives
 * recreation through the Bundle key "questionCost".
 */
package com.galtabex.library.qbank.exam.vm

import androidx.lifecycle.MutableLiveData
import android.content.Intent
import android.os.Bundle

import com.galtabex.library.base.SingleLiveEvent
import com.galtabex.library.qbank.data.StudyCache
import com.galtabex.library.qbank.data.StudyConfig
import com.galtabex.library.qbank.analyze.vm.AbsQuestionViewPagerViewModel
import com.galtabex.library.qbank.answerCard.vm.AnswerCardViewModel
import com.galtabex.library.qbank.util.QuestionFileStore
import com.galtabex.library.qbank.bean.Done
import com.galtabex.library.qbank.core.JsonProvider
import com.galtabex.library.qbank.bean.Question
import com.galtabex.library.qbank.exam.SaveRealQuestionProgressBean
import com.galtabex.library.qbank.network.BankSuperRetrofit
import com.galtabex.library.qbank.source.ui.QuestionSourceActivity

class ExamPagerViewModel : AbsQuestionViewPagerViewModel() {

    /**
     * Elapsed milliseconds for the current page only; addAnswerByPosition replaces it on every
     * page change.
     */
    val durationLiveData by lazy { SingleLiveEvent<Long>() }
    val totalDurationTimeLiveData by lazy {
        SingleLiveEvent<Long>()
    }
    /**
     * Emits the saved pager position restored by bindQuestions.
     */
    val recoveryPreIndexLiveData by lazy { SingleLiveEvent<Int>() }

    fun getAutoSwitchPosition(): SingleLiveEvent<Int>  = autoSwitchPosition
    /**
     * Index whose duration is flushed on the next addAnswerByPosition; it can point past the last
     * question after moving beyond the list.
     */
    private var currentPagerIndex = 0
    /**
     * Guards startUpDurationRunnable so the runnable is never posted twice, which would make it
     * tick twice per second.
     */
    private var durationRunnableStart: Boolean = false
    private val autoSwitchPosition: SingleLiveEvent<Int> = SingleLiveEvent()
    /**
     * Empty placeholder so removeCallbacks works before any page has scheduled a real check.
     */
    private var autoSwitchRunnable: Runnable = Runnable { }
    private val durationRunnable = object : Runnable {
        override fun run() {
            // Reposts itself first, so ticking continues each second until stopDurationRunnable
            // removes it.
            handler.postDelayed(this, 1000)
            // If the total is still null, the first tick only sets it to 0, so that second is not
            // added.
            totalDurationTimeLiveData.value = if (totalDurationTimeLiveData.value == null)
                0
            else
                1000 + totalDurationTimeLiveData.value!!
            // A null current duration counts as 0, so the first tick yields 1000.
            durationLiveData.value = 1000 + (durationLiveData.value ?: 0)
        }
    }


    fun onPageSelected(position: Int) {
        if (position >= getQuestions().size) {
            return
        }

        getQuestions()[position].addUserAnswerGridCost(durationLiveData.value ?: 0)
        //根据题型,自动跳转下一题
        if (getQuestions()[position].checkQuestionTypeForSingle()) {
            // Cancels the pending check of the previously selected page, so only the latest
            // single-type page can trigger a switch.
            handler.removeCallbacks(autoSwitchRunnable)
            autoSwitchRunnable = object : Runnable {
                override fun run() {
                    //如果选择了答案才跳转 否则置为 -1
                    autoSwitchPosition.value = if (getQuestions()[position].answerGrid.answer.size > 0)
                        position else -1
                }
            }
            // The answer is read when the runnable fires 200 ms later, not at selection time;
            // observers treat -1 as no switch.
            handler.postDelayed(autoSwitchRunnable, 200L)
        }
    }

    fun getTotalDurationTime(): Long = totalDurationTimeLiveData.value ?: 0L

    override fun onCreate(savedInstanceState: Bundle?, intent: Intent) {
        super.onCreate(savedInstanceState, intent)
        // Sets the total only once, so a value already restored or kept in this ViewModel is not
        // overwritten.
        if (totalDurationTimeLiveData.value == null) {
            totalDurationTimeLiveData.value = if (savedInstanceState != null)
                savedInstanceState.getLong("questionCost", 0) else 0
        }
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        outState?.run {
            // Written under the same key that onCreate reads back.
            putLong("questionCost", getTotalDurationTime())
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Example: on question 2 with 5000 ms, moving to 3 stores 5000 on question 2 and resumes the
     * timer from question 3's preCost; a position at or past the end stores the time on the last
     * question instead.
     */
    fun addAnswerByPosition(position: Int) {
        if (position < getQuestions().size) {
            // Needed because the else branch can leave currentPagerIndex out of range.
            if (currentPagerIndex < getQuestions().size)
                getQuestions()[currentPagerIndex].setGridCost(durationLiveData.value ?: 0)
            currentPagerIndex = position
            durationLiveData.value = getQuestions()[currentPagerIndex].preCost
        } else {
            //超出题目范围时记录最后一题的耗时
            if (getQuestions().size > 0)
                getQuestions()[getQuestions().size - 1].setGridCost(durationLiveData.value ?: 0)
            currentPagerIndex = position
        }
    }

    fun startUpDurationRunnable() {
        if (!durationRunnableStart) {
            durationRunnableStart = true
            handler.postDelayed(durationRunnable, 1000)
        }
    }

    fun stopDurationRunnable() {
        // Clearing the flag lets startUpDurationRunnable post the runnable again later.
        durationRunnableStart = false
        handler.removeCallbacks(durationRunnable)
    }


    //刷新答题卡状态
    fun refreshAnswerCard(viewModel: AnswerCardViewModel) {
        viewModel.showPage()
    }

    fun bindQuestions(generateExamType: Int,
                      realQuestionSourceId: Int) {
        QuestionFileStore.load(QuestionSourceActivity.getSourceKey(realQuestionSourceId),
                SaveRealQuestionProgressBean::class.java,
                object : BankSuperRetrofit.RequestListener<SaveRealQuestionProgressBean> {
                    // On failure nothing is restored and the source type is not applied to any
                    // question.
                    override fun onFail(errorcode: Int, message: String?) {

                    }

                    override fun onSuccess(data: SaveRealQuestionProgressBean, stime: Long) {
                        var positionIndex = 0
                        StudyCache.questions.forEach {
                            // Matching is positional: saved answer i is copied only into question
                            // i and only if their questionIds agree.
                            if (realQuestionSourceId > 0 && positionIndex < data.answers.size
                                    && data.answers[positionIndex].questionId == it.questionId) {
                                it.answerGrid.answer.clear()
                                it.answerGrid.answer.addAll(data.answers[positionIndex].answer)
                                it.answerGrid.cost = data.answers[positionIndex].cost
                            }
                            // The source type is set on every question, whether or not an answer
                            // was restored.
                            it.answerGrid.source = generateExamType
                            positionIndex++
                        }

                        // Total time and position are restored only for a positive source id.
                        if (realQuestionSourceId > 0) {
                            totalDurationTimeLiveData.value = data.cost
                            recoveryPreIndexLiveData.value = data.position
                        }
                    }
                })
    }

    fun saveRealQuestionAnswerGrid2File(realQuestionSourceId: Int,
                                        currentItem: Int) {
        // Stops the timer first so the saved total is final.
        stopDurationRunnable()
        saveRealQuestionAnswerGrid2File(getQuestions(), realQuestionSourceId,
                getTotalDurationTime(), currentItem)
    }

    override fun getQuestionGroups(): ArrayList<Question> = StudyCache.questions

    override fun onDestroyView() {
        handler.removeCallbacks(autoSwitchRunnable)
        super.onDestroyView()
    }

    private val commitQuestionLiveEvent: MutableLiveData<Boolean> = MutableLiveData()

    fun getCommitQuestionLiveEvent(): MutableLiveData<Boolean> {
        return commitQuestionLiveEvent
    }

    /**
     * Marks the question committed and emits true before the request finishes; on failure the grid
     * is kept in StudyCache. Out-of-range positions emit nothing, and the same LiveData is always
     * returned.
     */
    fun commitSingleQuestion2Server(position: Int, cost: Long?): MutableLiveData<Boolean> {
        if (position < getQuestions().size) {
            getQuestions()[position].addUserAnswerGridCost(cost ?: 0)
            val question = getQuestions()[position]
            question.isCommitted = true
            //提交到服务端
            commitQuestionLiveEvent.value = true
            val request = BankSuperRetrofit.commonReqeust.commitAnswers(StudyConfig.appId, StudyConfig.token,
                    "[" + JsonProvider.gson.toJson(question.answerGrid) + "]")

            BankSuperRetrofit.subscribe2(request, object : BankSuperRetrofit.RequestListener<Done> {
                override fun onSuccess(data: Done, time: Long) {
                    StudyCache.saveDone(data)
                    StudyCache.stampQuestions(listOf(question), time)
                }

                override fun onFail(errorcode: Int, message: String?) {
                    StudyCache.saveAnswerGrid(question.answerGrid)
                }
            })
        }

        return commitQuestionLiveEvent
    }

    fun studyModeSwitchNextKnowledgeReplaceQuestions(){
        // Refills the list from StudyCache.questions.
        getQuestions().clear()
        getQuestions().addAll(StudyCache.questions)
    }

    companion object {

        /**
         * True as soon as any question reports its answer finished.
         */
        private fun hasQuestionAnswered(questions: ArrayList<Question>): Boolean {
            questions.forEach { question ->
                if (question.answerGrid.checkQuestionAnswerFinished()) {
                    return true
                }
            }

            return false
        }

        fun saveRealQuestionAnswerGrid2File(questions: ArrayList<Question>,
                                            realQuestionSourceId: Int, cost: Long,
                                            currentItem: Int) {
            // Saves only for a positive source id and when at least one question is finished.
            if (realQuestionSourceId > 0 && hasQuestionAnswered(questions) && questions.isNotEmpty()) {
                var pos = currentItem
                // Example: with 10 questions, a finished question 4 moves the resume point to 5; a
                // finished question 9 gives 10, which the next line clamps to 9.
                if (pos < questions.size && questions[pos].answerGrid.checkQuestionAnswerFinished()) {
                    pos++
                }

                pos = Math.min(pos, questions.size - 1)
                // Saves StudyCache.answers(), not the grids of the questions passed in.
                QuestionFileStore.save(SaveRealQuestionProgressBean(StudyCache.answers(),
                        cost, pos),
                        QuestionSourceActivity.getSourceKey(realQuestionSourceId))
            }
        }

    }

}
