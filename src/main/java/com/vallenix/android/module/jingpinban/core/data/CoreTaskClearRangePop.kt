/*
 * Holds the clear-range prompt response and writes itself to JSON through JsonHelper;
 * CoreTaskViewModel reloads the list when needPop is true.
 */
package com.vallenix.android.module.jingpinban.core.data

import com.vallenix.android.network.IJsonable
import unnamed.JsonHelper
import com.squareup.moshi.JsonClass as p58

/**
 * 清理分页组数据
 */
@p58(generateAdapter = true)
class CoreTaskClearRangePop(
    val hint: String?,
    val needPop: Boolean,
    val rangeType: Int,
    val rangeTypeName: String?,
) : IJsonable {
    override fun writeJson(): String = JsonHelper.toJsonString(this)
}
