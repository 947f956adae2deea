package unnamed

import com.vallenix.android.common.FbAppConfig

internal fun createCourseApi(prefix: String): LectureApi2 =
    buildCourseApi(prefix)

internal fun buildCourseApi(tiCourse: String): LectureApi2 {
    // The host follows the dev-server flag, and the course prefix becomes a path segment.
    val apiHost =
        if (FbAppConfig.getInstance().isDevServer)
            "course.test.example" else "course.example"
    return ServiceProvider.getDefault().getService(
        "${ServerConfigManager.schemePrefix()}$apiHost/android/$tiCourse/", LectureApi2::class.java
    )
}
