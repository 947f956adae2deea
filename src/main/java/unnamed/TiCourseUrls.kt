/*
 * Builds a course URL by replacing the "/{tiCourse}" segment with the given value; a null or empty
 * input yields an empty string.
 */
package unnamed

object TiCourseUrls {
    @JvmStatic
    fun buildCourseUrl(url: String?, tiCourse: String?): String {
        if (url.isNullOrEmpty() || tiCourse.isNullOrEmpty()) {
            return ""
        }
        // 校验url中是否有需要替换的{tiCourse}占位符
        return if (url.contains("/{tiCourse}")) {
            url.replace(
                "/{tiCourse}",
                String.format("/%s", tiCourse)
            )
        } else {
            url
        }
    }
}
