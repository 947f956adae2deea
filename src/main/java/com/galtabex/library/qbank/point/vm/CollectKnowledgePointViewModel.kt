/*
 * Fills every knowledge-point node in the cached tree with the collected questions kept in
 * StudyCache, then sets the page state. Leaf nodes take the questions stored under their
 * knowledgeId. Parent nodes hold the union of their children's sets and become each child's
 * parentNodeData.
 */
package com.galtabex.library.qbank.point.vm

import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.qbank.bean.NodeData
import com.galtabex.library.qbank.bean.SimpleQuestion
import com.galtabex.library.qbank.data.StudyCache

class CollectKnowledgePointViewModel : AbsKnowledgePointViewModel() {
    override fun buildKnowledgeTree(pageFrom: String, examType: String) {
        buildCollectData()
        // ERROR is shown only when the request failed and no collect data is cached; otherwise the
        // dialog closes, even with an empty tree.
        if (StudyCache.isRequestFailed() && (StudyCache.getCollectQuestion() == null)) {
            pageLiveData.value = PageLiveData.ERROR
        } else {
            pageLiveData.value = PageLiveData.CLOSE_DIALOG
        }
    }

    fun buildCollectData() {
        // On a failed request the tree is left as it was; otherwise the knowledge point is
        // expected to be loaded, since !! throws on null.
        if (StudyCache.isRequestFailed()) return
        buildCollectData(StudyCache.getKnowledgePoint()!!.list)
    }

    private fun buildCollectData(list: ArrayList<NodeData>) {
        list.forEach {
            if (it.collectQuestionSet == null) {
                it.collectQuestionSet = HashSet<SimpleQuestion>()
            }
            // The set is cleared so that building twice does not keep questions from an earlier
            // build.
            it.collectQuestionSet?.clear()
            val id = it.knowledgeId.toString()
            if (it.sub != null) {
                buildCollectData(it.sub)

                // a parent node holds the collected questions of all its children
                it.sub.filter { n2 -> n2.collectQuestionSet != null }.forEach { n2 ->
                    n2.parentNodeData = it
                    n2.collectQuestionSet!!.forEach { sq2 ->
                        it.collectQuestionSet?.add(sq2)
                    }
                }
                // Nodes with children skip the leaf lookup, so a parent's own id never adds
                // questions. For example, parent P with leaves A holding q1 and B holding q2 ends
                // with q1 and q2.
                return@forEach
            }

            if (StudyCache.getCollectQuestion()?.list?.keys?.contains(id) == true) {
                StudyCache.getCollectQuestion()?.list?.get(id)?.let { sqls ->
                    it.collectQuestionSet!!.addAll(sqls)
                }
            }

        }
    }

}
