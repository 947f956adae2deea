/*
 * Holds the AI teacher entry settings decoded by Moshi, with several JSON keys mapped to different
 * property names, plus a nested membership record. Helper methods expose the hint and emotion only
 * when the entry emotion flag is set, and a static check decides whether the entry can be shown.
 */
package com.vallenix.android.module.aiteacher.common.entry

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param openingVideoUrl 开屏动画url
 */
@JsonClass(generateAdapter = true)
data class AiTeacherEntry(
    val aiTeacherUserId: String?,
    @Json(name = "aiteacherDisplayed") val showEntry: Boolean,
    @Json(name = "aiteacherActivated") val enableChat: Boolean,
    val imToken: String?,
    val userMember: AiTeacherMember?,
    val hint: String?,
    val entryType: Int,
    val openingVideoUrl: String,
    @Json(name = "entryEmotionDisplayed") val hintEmotionDisplay: Boolean,
    val emotion: String?,
    val tikuPrefix: String?
) {
    @JsonClass(generateAdapter = true)
    data class AiTeacherMember(
        val member: Boolean,
        val createTime: Long,
        val expireTime: Long,
        val hasBeenMember: Boolean,
        val memberClass: String,
        val memberStatus: String,
        val memberType: Int
    )

    fun getEntryDisplayEmotion(): String? {
        return if (hintEmotionDisplay) {
            emotion
        } else {
            null
        }
    }

    fun getEntryDisplayedHint(): String? {
        return if (hintEmotionDisplay) {
            hint
        } else {
            null
        }
    }

    companion object {
        @JvmStatic
        fun showEntry(entry: AiTeacherEntry?): Boolean {
            // Needs both the display flag and a non-empty teacher user id; a null entry yields
            // false.
            return entry?.showEntry == true && !entry?.aiTeacherUserId.isNullOrEmpty()
        }
    }
}
