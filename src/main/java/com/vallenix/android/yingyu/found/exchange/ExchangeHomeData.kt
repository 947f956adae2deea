/*
 * Holds one exchange item's title, unit, remaining count, picture link, required points and rules,
 * each with a default value.
 */
package com.vallenix.android.yingyu.found.exchange

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExchangeHomeData(
    //标题
    var title: String? = "",
    //单位
    var unit: String? = "",
    //剩余数量
    var leftCount: Int = 0,
    //图片链接
    var pic: String? = "",
    //所需积分
    var point: Int = 0,
    //兑换规则
    var rules: MutableList<String>? = mutableListOf()
)
