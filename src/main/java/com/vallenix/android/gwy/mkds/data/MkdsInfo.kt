package com.vallenix.android.gwy.mkds.data

import com.squareup.moshi.JsonClass as p58

/**
 * A missing or null enrollMode decodes as 0, so noNeedPosition is then true.
 */
@p58(generateAdapter = true)
data class MkdsInfo(
    /** 课的前缀 */
    val coursePrefix: String,
    /** 进入 mkds 模式的方式 */
    val enrollMode: Int,
    /** 下一场的 id */
    val nextJamId: Long,
    /** 科目 */
    val subject: String,
    /** 时间信息 */
    val timeInfo: String,
    /** 更新时间 */
    val updateTime: Long,
) {
    /** 不需要进入 mkds 流程 */
    val noNeedEnroll get() = enrollMode == -1
    /** enrollMode 为 0 时不需要位置信息 */
    val noNeedPosition get() = enrollMode == 0
}
