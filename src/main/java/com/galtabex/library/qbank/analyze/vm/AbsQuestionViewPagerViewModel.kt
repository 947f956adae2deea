/*
 * Holds the question list and the current page of a one-question-per-page screen. Collect and
 * explain requests go through BankSuperRetrofit, and each result sets a flag first (and updates
 * StudyCache after a successful collect change) and only then posts CLOSE_DIALOG. The page should
 * therefore read isCollectFailed or isSubmitted when CLOSE_DIALOG arrives, not before.
 */
package com.galtabex.library.qbank.analyze.vm

import android.content.Intent
import android.os.Bundle
import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.base.viewmodel.BaseViewModel
import com.galtabex.library.qbank.bean.BankMessage
import com.galtabex.library.qbank.bean.Question
import com.galtabex.library.qbank.cache.AppliedQuestions
import com.galtabex.library.qbank.data.StudyCache
import com.galtabex.library.qbank.data.StudyConfig
import com.galtabex.library.qbank.network.BankSuperRetrofit

/**
 * 一页一题的 ViewModel：页面的题目取自 getQuestionGroups()，首次使用时复制一份。
 * 另管当前页、当前题的收藏（结果经 pageLiveData 的 CLOSE_DIALOG 通知页面）和申请讲题。
 */
abstract class AbsQuestionViewPagerViewModel : BaseViewModel() {

    /**
     * This is null until the first getQuestions call, which stores a copy; later changes to the
     * list that getQuestionGroups returns are not seen.
     */
    private var questions: ArrayList<Question>? = null

    /**
     * The position is not checked against the list size, so getCurrentQuestion throws if it is
     * past the end, even at 0 when the list is empty.
     */
    private var currentPosition: Int = 0

    private var collectFailed: Boolean = false

    private var submitted: Boolean = false

    /**
     * 有题目时页面显示翻页内容（各页自己显示加载与出错），没有题目时为空页。
     */
    override fun onCreate(savedInstanceState: Bundle?, intent: Intent) {
        super.onCreate(savedInstanceState, intent)
        // Calling getQuestions here makes the copy at creation time, so the EMPTY or NORMAL choice
        // matches the list the pages use.
        pageLiveData.value = if (getQuestions().isEmpty()) PageLiveData.EMPTY else PageLiveData.NORMAL
    }

    fun getQuestions(): ArrayList<Question> {
        return questions ?: ArrayList(getQuestionGroups()).also { questions = it }
    }

    abstract fun getQuestionGroups(): ArrayList<Question>

    fun getCurrentPosition(): Int = currentPosition

    fun setCurrentPosition(position: Int) {
        currentPosition = position
    }

    fun getCurrentQuestion(): Question = getQuestions()[currentPosition]

    /**
     * 第 position 题换成取到详情的题目。
     */
    fun updateQuestion(position: Int, question: Question) {
        // A position past the end is ignored, so with 3 questions, position 3 changes nothing; a
        // negative position throws.
        if (position < getQuestions().size) {
            getQuestions()[position] = question
        }
    }

    fun getSubjectId(): String = StudyConfig.subjectId

    /**
     * This reads StudyCache, so it changes only after a successful collect request, never after a
     * failed one.
     */
    fun isCollected(): Boolean = StudyCache.isCollected(getCurrentQuestion().questionId)

    fun isCollectFailed(): Boolean = collectFailed

    fun addCollect(question: Question) {
        changeCollect(question, true)
    }

    fun removeCollect(question: Question) {
        changeCollect(question, false)
    }

    private fun changeCollect(question: Question, collect: Boolean) {
        val request = BankSuperRetrofit.commonReqeust
        // Both requests send the question's id together with StudyConfig.subjectId.
        val observable = if (collect) request.addCollect(question.questionId, StudyConfig.subjectId)
        else request.removeCollect(question.questionId, StudyConfig.subjectId)
        BankSuperRetrofit.subscribe2(observable, object : BankSuperRetrofit.RequestListener<BankMessage> {
            override fun onSuccess(data: BankMessage, time: Long) {
                collectFailed = false
                // The time from the reply is stored together with the collected question.
                if (collect) StudyCache.addCollect(question, time) else StudyCache.removeCollect(question.questionId)
                // Success and failure post the same value, so the page tells them apart through
                // isCollectFailed.
                pageLiveData.value = PageLiveData.CLOSE_DIALOG
            }

            override fun onFail(code: Int, message: String?) {
                collectFailed = true
                pageLiveData.value = PageLiveData.CLOSE_DIALOG
            }
        })
    }

    /**
     * 申请讲题：成功后 isSubmitted() 为真；两种结果都以 CLOSE_DIALOG 通知页面。
     */
    fun submitFeedback(question: Question) {
        BankSuperRetrofit.subscribe2(BankSuperRetrofit.commonReqeust.applyExplain(question.questionId),
                object : BankSuperRetrofit.RequestListener<BankMessage> {
                    override fun onSuccess(data: BankMessage, time: Long) {
                        submitted = true
                        pageLiveData.value = PageLiveData.CLOSE_DIALOG
                    }

                    override fun onFail(code: Int, message: String?) {
                        // A failure clears the flag even if an earlier request succeeded.
                        submitted = false
                        pageLiveData.value = PageLiveData.CLOSE_DIALOG
                    }
                })
    }

    fun isSubmitted(): Boolean = submitted

    /**
     * 第 position 题记为已申请讲题。
     */
    fun markAnswered(position: Int) {
        // Adds the questionId at that position to AppliedQuestions; the position is not checked
        // against the list size.
        AppliedQuestions.add(getQuestions()[position].questionId)
    }

    /**
     * 答案字母连写（[A, C] → AC）。
     */
    fun formatAnswer(answer: List<String>): String = answer.joinToString("")

    fun release() {
        // Removes every pending callback and message from the main-thread handler in
        // BaseViewModel.
        handler.removeCallbacksAndMessages(null)
    }
}
