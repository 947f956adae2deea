package com.galtabex.library.qbank.core

import com.google.gson.Gson

/**
 * 题库共用的 Gson。
 */
object JsonProvider {
    @JvmField
    val gson: Gson = Gson()
}
