package com.galtabex.library.qbank.bean

import java.io.Serializable

/**
 * 一个题源（真题卷等）。
 */
class QuestionSource(
        val id: Int,
        val name: String
) : Serializable
