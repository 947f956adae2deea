package unnamed

internal fun createCourseApi(prefix: String): LectureApi2 =
    buildCourseApi(prefix)

internal fun buildCourseApi(tiCourse: String): LectureApi2 {
    // The ke host follows the dev-server flag, and the course prefix becomes a path segment.
    return ServiceProvider.getDefault().getService(
        "${ServerUrls.getSchemeHost()}/android/$tiCourse/", LectureApi2::class.java
    )
}
