/*
 * Builds a knowledge-point tree for a page once the shared tree in StudyCache is loaded.
 * fetchKnowledgePoints loads the tree on first use, or goes straight to the subclass's
 * buildKnowledgeTree when it is already cached. The last subject and exam type are kept so that
 * reload can repeat the same request. A failed load sets pageLiveData to ERROR.
 */
package com.galtabex.library.qbank.point.vm

import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.base.viewmodel.BaseViewModel
import com.galtabex.library.qbank.bean.KnowledgePointBean
import com.galtabex.library.qbank.bean.NodeData
import com.galtabex.library.qbank.data.StudyCache
import com.galtabex.library.qbank.network.BankSuperRetrofit

/**
 * 知识点树页面的 ViewModel：按来源页面和考试类型构建知识点树（收藏、错题）。
 */
abstract class AbsKnowledgePointViewModel : BaseViewModel() {

    /**
     * Kept from the last fetchKnowledgePoints call so reload can repeat it.
     */
    private var subjectId: String = ""

    private var examType: String = ""

    abstract fun buildKnowledgeTree(pageFrom: String, examType: String)

    /**
     * 知识点树未缓存时先请求，再构建本页的树（结果经 pageLiveData 通知页面）。
     */
    fun fetchKnowledgePoints(subjectId: String, examType: String) {
        this.subjectId = subjectId
        this.examType = examType
        if (StudyCache.getKnowledgePoint() != null) {
            buildKnowledgeTree(subjectId, examType)
            return
        }
        StudyCache.loadKnowledgePoint(subjectId, examType, object : BankSuperRetrofit.RequestListener<KnowledgePointBean> {
            override fun onSuccess(data: KnowledgePointBean, time: Long) {
                buildKnowledgeTree(subjectId, examType)
            }

            override fun onFail(code: Int, message: String?) {
                pageLiveData.value = PageLiveData.ERROR
            }
        })
    }

    /**
     * 以上次的参数重新构建。
     */
    fun reload() {
        fetchKnowledgePoints(subjectId, examType)
    }

    /**
     * 知识点树第一级的一份拷贝（页面会从中去掉不显示的节点）；未载入时为 null。
     */
    fun getKnowledgePoints(): ArrayList<NodeData>? {
        // Null when either the cache or its list is null.
        return StudyCache.getKnowledgePoint()?.list?.let { ArrayList(it) }
    }
}
