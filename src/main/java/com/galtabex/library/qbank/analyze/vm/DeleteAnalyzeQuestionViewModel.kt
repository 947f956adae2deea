/*
 * Adds deletion of questions from the error list to the analysis view model, reporting each
 * request's result through a one-shot event.
 */
package com.galtabex.library.qbank.analyze.vm

import com.galtabex.library.base.SingleLiveEvent
import com.galtabex.library.qbank.data.StudyConfig
import com.galtabex.library.qbank.bean.BankMessage
import com.galtabex.library.qbank.bean.Question
import com.galtabex.library.qbank.network.BankSuperRetrofit

class DeleteAnalyzeQuestionViewModel : AnalyzeViewModel() {
    /**
     * 当前页还有题目可删。
     */
    fun canDeleteCurrent(): Boolean = getCurrentPosition() < getQuestions().size

    /**
     * The request uses the current category and subject; the element at index must be a Question.
     */
    fun removeErrorQuestion(index: Int = 0): SingleLiveEvent<Int> {
        val result = SingleLiveEvent<Int>()
        val call = BankSuperRetrofit
            .commonReqeust
            .deleteErrorQuestion(
                (getQuestions()[index] as Question).questionId,
                StudyConfig.categoryId,
                StudyConfig.subjectId
            )
        BankSuperRetrofit.subscribe2(call, object : BankSuperRetrofit.RequestListener<BankMessage> {
            override fun onSuccess(data: BankMessage, stime: Long) {
                // Emits the deleted index, so observers know which item to drop.
                result.value = index
            }

            override fun onFail(errorcode: Int, message: String?) {
                // Emits -1 on failure, a value that no real index takes.
                result.value = -1
            }


        })
        return result
    }
}
