package com.galtabex.library.qbank.bean

/**
 * 错题本：知识点 id 到该知识点错题的映射。
 */
class ErrorQuestionBean(
        val errorQuestion: HashMap<String, ArrayList<SimpleQuestion>>
)
