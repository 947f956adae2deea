/*
 * Holds one lecture tab's id, owning course id and display name, with Moshi generating its JSON
 * adapter.
 */
package com.vallenix.android.module.vip.course.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MemberLectureTab(
    val id: Int,
    val courseId: Int,
    val name: String
) {
    companion object {
        const val LESSON_TYPE_LIVE = 1
        const val LESSON_TYPE_REPLAY = 0
    }
}
