package com.galtabex.library.qbank.analyze.vm

import com.galtabex.library.qbank.bean.Question

/**
 * 题目解析：题目为页面 intent 的 "extra"（知识点的收藏或错题）。
 */
open class AnalyzeViewModel : AbsQuestionViewPagerViewModel() {

    @Suppress("UNCHECKED_CAST")
    override fun getQuestionGroups(): ArrayList<Question> {
        return intent?.getSerializableExtra("extra") as? ArrayList<Question> ?: ArrayList()
    }
}
