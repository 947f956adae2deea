/*
 * Process-wide shared JSON tools and knowledge-tree flags.
 */
package com.galtabex.library.qbank.core

import com.galtabex.library.qbank.bean.NodeData
import com.galtabex.library.qbank.data.StudyCache
import com.google.gson.Gson

/**
 * 题库共用的 Gson，以及按知识点 id 的题目数。
 */
object JsonProvider {
    @JvmField
    val gson: Gson = Gson()

    /**
     * 知识点 id 到题目数的映射（未载入时为 null）。
     */
    @JvmField
    val countMap: CountMap = CountMap()

    class CountMap {
        // Stays null until something assigns it, so readers must handle null.
        var map: HashMap<String, Int>? = null
    }

    /**
     * 知识点树的数据已改动（如删除了错题），尚未重新请求。
     */
    @JvmStatic
    var dirty: Boolean = false
        /**
         * Only markDirty can set it, and nothing here clears it.
         */
        private set

    fun markDirty() {
        dirty = true
    }

    /**
     * 当前缓存的知识点树第一级（未载入时为空）。
     */
    fun snapshot(): ArrayList<NodeData> {
        // Returns a new list, so callers may reorder or trim it without changing the cache. The
        // node objects themselves are shared.
        return ArrayList(StudyCache.getKnowledgePoint()?.list ?: ArrayList())
    }
}
