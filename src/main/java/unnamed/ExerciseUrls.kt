/*
 * Builds an exercise page URL under the course image base, or an empty string when CollectionUtils
 * reports the course empty.
 */
package unnamed

object ExerciseUrls {

    @JvmStatic
    fun buildExerciseUrl(tiCourse: String?, exerciseId: Long, keypointId: Long, sheetId: Long): String =
        if (CollectionUtils.isEmpty(tiCourse)) {
            ""
        } else "${CourseImageUrls.buildCourseImageUrl(tiCourse!!)}/exercise/$exerciseId?keypointId=$keypointId&sheetId=$sheetId"
}
