/*
 * Holds one discount offer parsed from JSON, with a default for every property so that absent keys
 * still yield an object.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonClass as p58

@p58(generateAdapter = true)
data class Discount(
    // ID
    var id: Int = 0,
    // 标题
    val title: String? = null,
    // 标签
    val tag: String? = null,
    // 优惠价
    val discountedPrice: Float = 0f,
    // 描述
    val desc: String? = null,
    // 用户是否可用
    @get:JvmName("isUserAvailable")
    val userAvailable: Boolean = false,
    // 展示样式 0 普通 1 会员定制
    val showType: Int = SHOW_TYPE_NORMAL,
    // 优惠价标语
    val saleSlogan: String? = null,
    // 图标
    val icon: String? = null,
    // 跳转路径
    val jumpPath: String? = null,
    // 标语
    val jumpSlogan: String? = null
) {
    /**
     * These are the values for showType; SHOW_TYPE_NORMAL is also the constructor default.
     */
    companion object {
        const val SHOW_TYPE_NORMAL = 0
        const val SHOW_TYPE_MEMBER = 1
    }
}
