/*
 * Holds one quiz change; update is ADD (0) or REMOVE (1) and defaults to ADD.
 */
package com.vallenix.android.business.kaoyan.common.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KYQuizUpdateItem(
    val courseId: Int,
    val majorId: Int,
    val lkCourseId: Int,
    val lkQuizId: Int,
    val update: Int = ADD
) {

    companion object {
        const val ADD = 0

        const val REMOVE = 1

        @JvmStatic
        fun oldItem(courseId: Int, quizId: Int): KYQuizUpdateItem {
            // Places the two arguments in the first two fields and zeros both lk ids.
            return KYQuizUpdateItem(courseId, quizId, 0, 0, ADD)
        }
    }
}
