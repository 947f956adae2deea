package com.galtabex.library.qbank.bean

/**
 * 题源列表，stime 为取得时的服务器时间（下次请求带上）。
 */
class QuestionSourceBean(
        val list: ArrayList<QuestionSource>?,
        var stime: Long
)
