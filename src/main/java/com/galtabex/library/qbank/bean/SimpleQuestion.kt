package com.galtabex.library.qbank.bean

import java.io.Serializable

/**
 * 错题本、收藏中的一道题：id、更新时间、用户答案和用时。
 */
data class SimpleQuestion(
        val questionId: String,
        val utime: Long,
        val answers: ArrayList<String>,
        val cost: Long
) : Serializable
