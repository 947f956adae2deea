package com.galtabex.library.qbank.core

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
        var map: HashMap<String, Int>? = null
    }
}
