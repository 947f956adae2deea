/*
 * Holds one cashback invitation activity as a Serializable data object, plus a validity check and
 * a course id assigned after construction.
 */
package com.zenletia.galtabex.lesson.lessondetail.model.bean

import java.io.Serializable

data class CashBackBehaveBean(
    val ctime: Long,
    /**
     * 活动 id
     */
    val id: Int,
    /**
     * 邀请卡片的 url
     */
    val inviteCardUrl: String,
    /**
     * 被邀请人可获得的返现
     */
    val inviteeReturnMoney: String,
    /**
     * 展示的文案
     */
    val msgContent: String,
    val mtime: Long,
    /**
     *  活动名称
     */
    val name: String,
    /**
     * 邀请人可获得的返现
     */
    val returnMoney: String,
    /**
     * 活动是否有效 1.【有效】
     */
    val valid: Int
) : Serializable {

    /**
     * Only exactly 1 counts as valid; any other value returns false.
     */
    fun isBehaveValid(): Boolean = valid == 1

    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it; it stays empty until
     * assigned.
     */
    var courseId: String = ""
}
