package com.galtabex.library.qbank.exam

import com.galtabex.library.qbank.bean.AnswerGrid

/**
 * 真题做题进度（存于本地文件）：各题作答、总用时（毫秒）和接着做的题号。
 */
class SaveRealQuestionProgressBean(val answers: List<AnswerGrid>, val cost: Long, val position: Int)
