/*
 * Backs the answer card screen, reading a question source id and a serialized extra from the
 * intent and working on the questions and answers held in StudyCache. It can report whether every
 * cached question is answered. Submitting sends the answers as JSON; on success it saves the
 * returned Done, stamps the questions with the server time, and then fires submitStatus. On
 * failure it only closes the dialog through pageLiveData.
 */
package com.galtabex.library.qbank.answerCard.vm

import com.galtabex.library.base.SingleLiveEvent
import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.base.viewmodel.BaseViewModel
import com.galtabex.library.qbank.data.StudyCache
import com.galtabex.library.qbank.data.StudyConfig
import com.galtabex.library.qbank.bean.Done
import com.galtabex.library.qbank.core.JsonProvider
import com.galtabex.library.qbank.bean.NodeData
import com.galtabex.library.qbank.bean.Question
import com.galtabex.library.qbank.bean.QuestionSource
import com.galtabex.library.qbank.network.BankSuperRetrofit
import com.galtabex.library.qbank.network.BankSuperRetrofit.RequestListener
import java.io.Serializable

class AnswerCardViewModel : BaseViewModel() {
    val submitStatus = SingleLiveEvent<Boolean>()

    fun getRealQuestionSourceId(): Int {
        // Gives -1 when there is no intent or no "sourceIds" extra.
        return intent?.getIntExtra("sourceIds", -1) ?: -1
    }

    private fun getSerializable(): Serializable? {
        return intent?.getSerializableExtra("extra")
    }

    fun getNodeData(): NodeData {
        // Throws if the "extra" value is missing or is not a NodeData.
        return getSerializable() as NodeData
    }

    fun getNextNodeData(): NodeData? {
        return getNodeData().getNextNodeData(StudyConfig.knowledgeId)
    }

    fun checkAllAnswerFinished(): Boolean {
        // Stops at the first unfinished question; an empty cache counts as finished.
        for (question: Question in StudyCache.questions()) {
            if (!question.answerGrid.checkQuestionAnswerFinished()) {
                return false
            }
        }
        return true
    }

    fun submitExamAnswer(from: String) {
        val observable = BankSuperRetrofit.commonReqeust.submitExam(
                from,
                StudyConfig.courseId,
                JsonProvider.gson.toJson(StudyCache.answers())
            )
        BankSuperRetrofit.subscribe2(observable, object : RequestListener<Done> {
            override fun onSuccess(data: Done, serverTime: Long) {
                // The result is saved and the questions stamped before submitStatus fires, so
                // observers see the updated cache.
                StudyCache.saveDone(data)
                addWrongBook(serverTime)
                submitStatus.value = true
            }

            override fun onFail(code: Int, msg: String?) {
                pageLiveData.value = PageLiveData.CLOSE_DIALOG
            }
        })
    }

    private fun addWrongBook(serverTime: Long) {
        StudyCache.stampQuestions(StudyCache.questions(), serverTime)
    }

    fun showPage() {
        pageLiveData.value =
            if (StudyCache.questions().size > 0) PageLiveData.NORMAL else PageLiveData.ERROR
    }

    fun getCardName(): String {
        // A positive source id means the extra is a QuestionSource. Otherwise it is read as
        // NodeData: for example, sourceIds 3 takes the source name, and a missing id (-1) takes
        // knowledgeName.
        val cardName: String = if (getRealQuestionSourceId() > 0) (getSerializable() as QuestionSource).name else getNodeData().knowledgeName
        return cardName
    }
}
