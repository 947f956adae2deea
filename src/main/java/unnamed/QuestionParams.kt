/*
 * Immutable value holding a course string, a keypoint id and a title.
 */
package unnamed

data class QuestionParams(
    val tiCourse: String,
    val keypointId: Int,
    val title: String,
)
