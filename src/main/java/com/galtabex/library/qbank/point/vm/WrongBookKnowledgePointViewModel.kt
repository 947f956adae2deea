/*
 * Loads the wrong-answer questions through StudyCache and merges them into the cached knowledge
 * tree. Each leaf takes the questions listed under its id, and each parent gathers the questions
 * of its children. On failure, the page state is chosen from the cache and the request flag.
 * Deleting questions reloads the data, strips the given ids and merges again, without changing the
 * page state.
 */
package com.galtabex.library.qbank.point.vm

import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.qbank.bean.ErrorQuestionBean
import com.galtabex.library.qbank.bean.NodeData
import com.galtabex.library.qbank.data.StudyCache
import com.galtabex.library.qbank.network.BankSuperRetrofit

open class WrongBookKnowledgePointViewModel : AbsKnowledgePointViewModel() {
    override fun buildKnowledgeTree(pageFrom: String, examType: String) {
        StudyCache.loadErrorQuestion(object : BankSuperRetrofit.RequestListener<ErrorQuestionBean> {
            override fun onSuccess(data: ErrorQuestionBean, time: Long) {
                // The knowledge point must already be loaded in StudyCache; !! throws otherwise.
                mergeErrorQuestion(StudyCache.getKnowledgePoint()!!.list, data)
                pageLiveData.value = PageLiveData.CLOSE_DIALOG
            }

            override fun onFail(code: Int, message: String?) {
                showError()
            }

        })
    }

    private fun showError() {
        when {
            // Order matters: cached wrong questions close the dialog even when the request failed,
            // and ERROR is shown only without a cache.
            StudyCache.hasErrorQuestionCache() -> pageLiveData.value = PageLiveData.CLOSE_DIALOG
            StudyCache.isRequestFailed() -> pageLiveData.value = PageLiveData.ERROR
            else -> pageLiveData.value = PageLiveData.EMPTY
        }
    }

    private fun mergeErrorQuestion(list: ArrayList<NodeData>, errorQuestionBean: ErrorQuestionBean) {
        list.forEach {
            if (it.errorQuestionSet == null) {
                it.errorQuestionSet = HashSet()
            }
            // Clearing first makes a repeated merge replace, not extend, each node's set.
            it.errorQuestionSet?.clear()
            val id = it.knowledgeId.toString()
            if (it.sub != null) {
                mergeErrorQuestion(it.sub, errorQuestionBean)

                // a parent node holds the wrong questions of all its children
                it.sub.filter { n2 -> n2.errorQuestionSet != null }.forEach { n2 ->
                    n2.parentNodeData = it
                    n2.errorQuestionSet!!.forEach { sq2 ->
                        it.errorQuestionSet?.add(sq2)
                    }
                }
                // A node with children never reads its own id from the bean and only collects what
                // its children hold.
                return@forEach
            }

            if (id in errorQuestionBean.errorQuestion.keys) {
                errorQuestionBean.errorQuestion[id]?.let { sqs ->
                    it.errorQuestionSet?.addAll(sqs)
                }
            }

        }
    }

    fun removeDeleteErrorQuestionList(errorQuestionIds: ArrayList<String>) {
        StudyCache.loadErrorQuestion(object : BankSuperRetrofit.RequestListener<ErrorQuestionBean> {
            override fun onSuccess(data: ErrorQuestionBean, time: Long) {
                // An empty or null map is skipped; the explicit iterator lets entries be removed
                // while walking each list.
                data.errorQuestion?.takeIf { it.isNotEmpty() }?.forEach {
                    val iterator = it.value.iterator()
                    while (iterator.hasNext()) {
                        val question = iterator.next()
                        // Example: with ids ["7"], a list of questions 5 and 7 keeps only 5.
                        if (question.questionId in errorQuestionIds) {
                            iterator.remove()
                        }
                    }
                }
                // The page state is not touched here, so the tree changes without a dialog or
                // error update.
                mergeErrorQuestion(StudyCache.getKnowledgePoint()!!.list, data)
            }

            // A failed reload leaves the tree exactly as it was.
            override fun onFail(code: Int, message: String?) {

            }

        })
    }
}
