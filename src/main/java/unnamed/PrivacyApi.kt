/*
 * Retrofit service fetching the course list for a tiCourse path segment, wrapped in BaseRsp; the
 * companion holds one instance from the default ServiceProvider.
 */
package unnamed

import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.ti.paperlist.privacy.CourseData
import io.reactivex.Observable as Observable3
import retrofit2.http.Path as n9c
import retrofit2.http.GET as sg6

interface PrivacyApi {
    @sg6("/android/{tiCourse}/comptroller/courses")
    fun getCourseList(@n9c("tiCourse") tiCourse: String): Observable3<BaseRsp<List<CourseData>>>

    companion object {
        val instance: PrivacyApi =
            ServiceProvider.getDefault()
                .getService(ApiUrls.getBaseUrlWithPort(), PrivacyApi::class.java)
    }
}
