package com.galtabex.library.qbank.analyze.vm

import com.galtabex.library.base.viewmodel.BaseViewModel
import com.galtabex.library.qbank.bean.Question

/**
 * 一页一题的 ViewModel：页面的题目取自 getQuestionGroups()，首次使用时复制一份。
 */
abstract class AbsQuestionViewPagerViewModel : BaseViewModel() {

    private var questions: ArrayList<Question>? = null

    fun getQuestions(): ArrayList<Question> {
        return questions ?: ArrayList(getQuestionGroups()).also { questions = it }
    }

    abstract fun getQuestionGroups(): ArrayList<Question>
}
