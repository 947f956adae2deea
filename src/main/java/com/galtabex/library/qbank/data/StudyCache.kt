package com.galtabex.library.qbank.data

import com.galtabex.library.qbank.bean.CollectQuestionBean
import com.galtabex.library.qbank.bean.ErrorQuestionBean
import com.galtabex.library.qbank.bean.KnowledgePointBean
import com.galtabex.library.qbank.bean.Question
import com.galtabex.library.qbank.network.BankSuperRetrofit

/**
 * 做题的内存缓存：本次的题目、知识点树、收藏与错题，以及最近一次请求是否失败。
 */
object StudyCache {

    private val questions: ArrayList<Question> = ArrayList()

    private var knowledgePoint: KnowledgePointBean? = null

    private var collectQuestion: CollectQuestionBean? = null

    private var errorQuestion: ErrorQuestionBean? = null

    private var requestFailed: Boolean = false

    fun questions(): ArrayList<Question> {
        return questions
    }

    fun getKnowledgePoint(): KnowledgePointBean? {
        return knowledgePoint
    }

    fun getCollectQuestion(): CollectQuestionBean? {
        return collectQuestion
    }

    fun isRequestFailed(): Boolean {
        return requestFailed
    }

    fun hasErrorQuestionCache(): Boolean {
        return errorQuestion?.errorQuestion?.isNotEmpty() == true
    }

    /**
     * 请求当前类目、科目的错题；成功时缓存，失败时记下失败。
     */
    fun loadErrorQuestion(listener: BankSuperRetrofit.RequestListener<ErrorQuestionBean>) {
        val observable = BankSuperRetrofit.commonReqeust
                .getErrorQuestion(StudyConfig.categoryId, StudyConfig.subjectId)
        BankSuperRetrofit.subscribe2(observable, object : BankSuperRetrofit.RequestListener<ErrorQuestionBean> {
            override fun onSuccess(data: ErrorQuestionBean, stime: Long) {
                requestFailed = false
                errorQuestion = data
                listener.onSuccess(data, stime)
            }

            override fun onFail(errorcode: Int, message: String?) {
                requestFailed = true
                listener.onFail(errorcode, message)
            }
        })
    }
}
