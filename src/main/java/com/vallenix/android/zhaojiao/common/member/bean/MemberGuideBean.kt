/*
 * Holds the popup text, confirm action and tracking key returned for a member guide. submitType 1
 * makes submitUrl a route to open, and any other value posts it as a deal.
 */
package com.vallenix.android.zhaojiao.common.member.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MemberGuideBean(
    /**
     * 弹窗标题
     */
    val title: String,
    /**
     * 弹窗描述
     */
    val desc: String,
    /**
     * 确定按钮文案
     */
    val submitText: String,
    /**
     * 取消按钮文案
     */
    val cancelText: String,
    /**
     * 确定按钮点击事件
     */
    val submitUrl: String,
    /**
     * 确定按钮事件：0端内处理<BR>
     * 1 跳转地址
     */
    val submitType: Int,

    /**
     * 弹窗埋点
     */
    val track: String,

    val status: Int
)
