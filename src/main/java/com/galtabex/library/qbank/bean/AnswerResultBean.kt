package com.galtabex.library.qbank.bean

import java.io.Serializable

/**
 * 答题结果：按知识点 id 的完成数，以及按知识点 id 的错题。
 */
class AnswerResultBean(
        val done: HashMap<String, Int>?,
        val errorQuestion: HashMap<String, ArrayList<SimpleQuestion>>?
) : Serializable
