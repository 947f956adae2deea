/*
 * IM config read through a Moshi-generated adapter; the notice user id and the AI teacher list may
 * be null.
 */
package com.vallenix.android.module.im.common.login

import com.squareup.moshi.JsonClass

/**
 * @Description IM 的config数据类
 */
@JsonClass(generateAdapter = true)
class FbImConfig(
    val appId: String,
    val noticeUserId: String?,
    val aiTeachers: List<AiTeacher>?,
) {

    /**
     * One AI teacher entry, holding only its id.
     */
    @JsonClass(generateAdapter = true)
    class AiTeacher(
        val id: String,
    )
}
