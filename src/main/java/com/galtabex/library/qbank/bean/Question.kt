package com.galtabex.library.qbank.bean

import java.io.Serializable

/**
 * 一道题：id、分值、所属知识点（每组为从书到节的一条知识点路径）和作答。
 */
class Question(val questionId: String) : Serializable {

    /**
     * Gson builds a question through this, so the fields below keep their defaults when the JSON leaves them out.
     */
    constructor() : this("")

    var score: Float = 0f
    var knowledge: ArrayList<ArrayList<ExamPoint>> = ArrayList()
    val answerGrid: AnswerGrid = AnswerGrid(questionId)

    /**
     * 题干：复合题为 [材料, 问题]，否则只有问题；图片与之一一对应（没有图时为空）。
     */
    var questionTxt: ArrayList<String> = ArrayList()
    var questionPic: ArrayList<String> = ArrayList()

    /**
     * 选项（第 i 个对应答案字母 'A' + i）。
     */
    var options: ArrayList<String> = ArrayList()

    var analysisTxt: String = ""
    var analysisPic: String = ""
    var difficultStr: String = ""

    /**
     * 出处（试卷名），没有时为空。
     */
    var sourceTxt: String = ""

    /**
     * 已申请讲这道题的人数。
     */
    var requestCount: Int = 0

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
