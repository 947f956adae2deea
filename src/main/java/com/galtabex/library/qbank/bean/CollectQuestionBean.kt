package com.galtabex.library.qbank.bean

/**
 * 收藏：知识点 id 到该知识点收藏题目的映射。
 */
class CollectQuestionBean(
        val list: HashMap<String, ArrayList<SimpleQuestion>>?
)
