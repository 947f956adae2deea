/*
 * Builds a course-list service for a per-course base URL and fetches that course list. It can also
 * narrow the list to one course by its prefix. create resolves the URL through buildBaseUrl and
 * passes it to ApiClient with this interface type. getCurCourse chains create, getCourses and a
 * map over the returned list.
 */
package com.vallenix.android.yingyu.tab.home.api

import android.text.TextUtils
import com.vallenix.android.business.tiku.common.model.CourseWithConfig
import com.vallenix.android.common.FbAppConfig
import kotlin.jvm.JvmStatic
import io.reactivex.Observable as ApiCall
import unnamed.ApiClient
import unnamed.ApiHostProvider
import unnamed.ApiHosts
import retrofit2.http.GET as MethodLabel2
import retrofit2.http.Query as QueryParam

/**
 * 子项目的课程列表
 */
interface CourseListApis {
    /**
     * Relative path resolved against the base URL from buildBaseUrl, which ends in a slash, so
     * prefix "abc" requests .../tiku/android/abc/courses.
     */
    @MethodLabel2("courses")
    fun getCourses(@QueryParam("quizId") quizId: Int): ApiCall<List<CourseWithConfig>>

    companion object {

        @JvmStatic
        fun create(tiCourse: String): CourseListApis {
            return ApiClient.getDefault().getService(
                buildBaseUrl(tiCourse), CourseListApis::class.java
            )
        }

        // 取前缀与 tiCourse 相同的课程，没有则为 null
        @JvmStatic
        fun getCurCourse(coursePrefix: String, tiCourse: String): ApiCall<CourseWithConfig?> {
            // The list comes from coursePrefix's base URL with quizId 0 and is then filtered by
            // tiCourse. A null list maps to null, and TextUtils.equals also matches when both
            // values are null.
            val ret = create(coursePrefix).getCourses(0).map { list: List<CourseWithConfig>? ->
                list?.firstOrNull { TextUtils.equals(tiCourse, it.prefix) }
            }
            return ret
        }

        fun buildBaseUrl(coursePrefix: String): String {
            // For prefix "abc" this gives the scheme followed by the "service." host of the
            // app.backend setting and "/tiku/android/abc/".
            return String.format(
                "%s%s/tiku/android/%s/",
                ApiHostProvider.getScheme(),
                if (FbAppConfig.getInstance().isDevServer) {
                    ApiHostProvider.host("test-service.", ApiHosts.testDomain)
                } else {
                    ApiHostProvider.host("service.", ApiHosts.prodDomain)
                },
                coursePrefix
            )
        }
    }
}
