/*
 * Represents one node of a knowledge tree read from JSON, with child nodes in sub and runtime-only
 * fields for parent links and question sets. Lookups that pick the next child to practise read
 * per-knowledge counts from JsonProvider.countMap, keyed by the id as a string. getNodeLevel reads
 * parentNodeData, so it needs those links set first. The question sets become Question lists
 * sorted by time.
 */
package com.galtabex.library.qbank.bean

import com.google.gson.annotations.SerializedName
import unnamed.Logger2
import com.galtabex.library.qbank.core.JsonProvider
import java.io.Serializable

data class NodeData constructor(
        @SerializedName("knowledgeName")
        val knowledgeName: String,
        @SerializedName("knowledgeId")
        val knowledgeId: Int,
        @SerializedName("frequence")
        val frequence: Int,
        @SerializedName("total")
        var total: Int,
        @SerializedName("done")
        var done: Int,
        @SerializedName("sub")
        val sub: ArrayList<NodeData>?
) : Serializable {
    @Transient
    var isExpanded: Boolean = false

    /**
     * A node whose parent was never set reads as the root in getNodeLevel.
     */
    @Transient
    var parentNodeData: NodeData? = null

    @Transient
    var errorQuestionSet: HashSet<SimpleQuestion>? = null

    @Transient
    var collectQuestionSet: HashSet<SimpleQuestion>? = null


    /**
     * Checks the first three items of every knowledge entry of every question, and stops at the
     * first match.
     */
    fun checkItemAllowable(questionGroups: ArrayList<Question>): Boolean {

        for (questionGroup in questionGroups) {
            var list = questionGroup.knowledge
            for (knowledges in list) {
                if (knowledges[0].id == knowledgeId || knowledges[1].id == knowledgeId || knowledges[2].id == knowledgeId) {
                    return true
                }
            }
        }
        return false
    }

    fun getFirstConformKnowledgeId(): String {
        // Throws when sub is null, so call it only on nodes that have children.
        var array = sub ?: throw NullPointerException()
        for (nodeData in array) {
            // A missing map or key counts as 0. With children 11 (count 0) and 12 (count 3), this
            // returns "12". If no child has a positive count, it returns this node's own id.
            val count = JsonProvider.countMap.map?.get(nodeData.knowledgeId.toString()) ?: 0
            if (count > 0) {
                return nodeData.knowledgeId.toString()
            }
        }
        return knowledgeId.toString()
    }


    /**
     * Returns the first sibling after the matching child that has a positive count. It returns
     * null if no child matches or no later sibling qualifies, and toInt throws on non-numeric
     * input.
     */
    fun getNextNodeData(nextKnowledgeId: String): NodeData? {
        if (sub.isNullOrEmpty()) {
            return null
        }
        for (i in 0 until sub!!.size) {
            if (sub[i].knowledgeId == nextKnowledgeId.toInt()) {
                Logger2.debug("aaa")
                for (j in i + 1 until sub.size) {
                    val count = JsonProvider.countMap.map?.get(sub[j].knowledgeId.toString()) ?: 0
                    if (count > 0) {
                        return sub[j]
                    }
                }
            }
        }
        return null
    }


    /**
     * The root gets one label, its direct children a second, and every deeper node a third.
     */
    fun getNodeLevel(): String {
        if (parentNodeData == null) {
            return "书"
        } else if (parentNodeData?.parentNodeData == null) {
            return "章"
        } else {
            return "节"
        }
    }


    /**
     * Searches only this node and its direct children, not grandchildren.
     */
    fun getSelfOrChildName(knowledgeId: String): String {
        if (this.knowledgeId == knowledgeId.toInt()) {
            return knowledgeName
        }
        if (sub != null) {
            for (nodeData in sub) {
                if (nodeData.knowledgeId == knowledgeId.toInt()) {
                    return nodeData.knowledgeName
                }
            }

        }
        return "无"
    }

    private fun getQuestionsFromSet(questionSet: HashSet<SimpleQuestion>?): ArrayList<Question> {
        val list = questionSet?.toMutableList()
        val questions = ArrayList<Question>()
        if (list != null) {
            // Sorts oldest utime first, and breaks ties by questionId so the order is fixed.
            list.sortWith { o1, o2 ->
                var result = if (o1.utime < o2.utime) {
                    -1
                } else if (o1.utime == o2.utime) {
                    0
                } else {
                    1
                }
                if (result == 0) {
                    result = o1.questionId.compareTo(o2.questionId)
                }
                result
            }
            // Each Question gets only its id, answers and cost from the stored entry.
            for (simpleQuestion in list) {
                val question = Question(simpleQuestion.questionId)
                question.answerGrid.answer = simpleQuestion.answers
                question.answerGrid.cost = simpleQuestion.cost
                questions.add(question)
            }
        }
        return questions
    }

    fun getCollectQuestionsFromSet(): ArrayList<Question> {
        return getQuestionsFromSet(collectQuestionSet)
    }

    fun getWrongQuestionsFromSet(): ArrayList<Question> {
        return getQuestionsFromSet(errorQuestionSet)
    }

    fun isLowLevelNodeData(): Boolean {
        return sub == null || sub.size == 0
    }

}
