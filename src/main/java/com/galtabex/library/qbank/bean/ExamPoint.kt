package com.galtabex.library.qbank.bean

import java.io.Serializable

/**
 * 题目所属的一个知识点。
 */
data class ExamPoint(
        val id: Int,
        val name: String?
) : Serializable
