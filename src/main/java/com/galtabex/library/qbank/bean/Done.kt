package com.galtabex.library.qbank.bean

/**
 * 交卷结果：知识点 id 到完成数的映射。
 */
class Done(
        val done: HashMap<String, Int>?
)
