package com.galtabex.library.qbank.point.vm

import com.galtabex.library.base.viewmodel.BaseViewModel

/**
 * 知识点树页面的 ViewModel：按来源页面和考试类型构建知识点树（收藏、错题）。
 */
abstract class AbsKnowledgePointViewModel : BaseViewModel() {

    abstract fun buildKnowledgeTree(pageFrom: String, examType: String)
}
