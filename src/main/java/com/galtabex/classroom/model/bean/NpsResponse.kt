package com.galtabex.classroom.model.bean

/**
 * 拒绝NPS调查
 */
internal const val STATUS_REJECT = 2

/**
 * 接受NPS调查
 */
internal const val STATUS_AGREE = 1
