package com.galtabex.library.qbank.bean

import java.io.Serializable

/**
 * 一道题：id、分值、所属知识点（每组为从书到节的一条知识点路径）和作答。
 */
class Question(val questionId: String) : Serializable {
    var score: Float = 0f
    var knowledge: ArrayList<ArrayList<ExamPoint>> = ArrayList()
    val answerGrid: AnswerGrid = AnswerGrid(questionId)

    /**
     * 题型：单选题作答后自动翻到下一题。
     */
    var type: Int = 0

    /**
     * 已提交（记在作答上，答题卡按它显示对错）。
     */
    var isCommitted: Boolean
        get() = answerGrid.isCommitted()
        set(value) {
            answerGrid.committed = value
        }

    /**
     * 此前记下的用时，回到这题时计时从它接着走。
     */
    val preCost: Long
        get() = answerGrid.cost

    fun setGridCost(cost: Long) {
        answerGrid.cost = cost
    }

    fun addUserAnswerGridCost(cost: Long) {
        answerGrid.cost += cost
    }

    fun checkQuestionTypeForSingle(): Boolean = type == TYPE_SINGLE

    companion object {
        const val TYPE_SINGLE = 1
    }
}
