package com.galtabex.library.qbank.bean

import java.io.Serializable

/**
 * 一道题：id、分值、所属知识点（每组为从书到节的一条知识点路径）和作答。
 */
class Question(val questionId: String) : Serializable {
    var score: Float = 0f
    var knowledge: ArrayList<ArrayList<ExamPoint>> = ArrayList()
    val answerGrid: AnswerGrid = AnswerGrid(questionId)
}
