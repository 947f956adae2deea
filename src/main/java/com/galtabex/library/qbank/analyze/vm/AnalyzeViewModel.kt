/*
 * Backs the analysis pages. The question list comes from the intent extra. Each page then fetches
 * one question's full detail into a single shared LiveData, keeping the user's answer and time
 * from the list entry.
 */
package com.galtabex.library.qbank.analyze.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galtabex.library.qbank.bean.Question
import com.galtabex.library.qbank.network.BankSuperRetrofit

/**
 * 题目解析：题目为页面 intent 的 "extra"（知识点的收藏或错题）。
 * 一页的 Fragment 用它取那一题的详情（question）。
 */
open class AnalyzeViewModel : AbsQuestionViewPagerViewModel() {

    val question: MutableLiveData<Question> = MutableLiveData()

    @Suppress("UNCHECKED_CAST")
    override fun getQuestionGroups(): ArrayList<Question> {
        // A missing extra, or one that is not a list, yields an empty list instead of throwing.
        return intent?.getSerializableExtra("extra") as? ArrayList<Question> ?: ArrayList()
    }

    /**
     * 请求题目详情；用户的作答与用时从传入的题目带过去。失败时发出 null。
     */
    fun fetchQuestion(asked: Question): LiveData<Question> {
        BankSuperRetrofit.subscribe2(BankSuperRetrofit.commonReqeust.getQuestion(asked.questionId),
                object : BankSuperRetrofit.RequestListener<Question> {
                    override fun onSuccess(data: Question, time: Long) {
                        // The fetched detail is assumed to carry no user state, so the answer and
                        // cost are copied from the entry passed in before the detail is published.
                        data.answerGrid.answer = asked.answerGrid.answer
                        data.answerGrid.cost = asked.answerGrid.cost
                        question.value = data
                    }

                    override fun onFail(code: Int, message: String?) {
                        question.value = null
                    }
                })
        // Every call returns the same LiveData, so observers see whichever response arrives last.
        return question
    }
}
