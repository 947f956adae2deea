/*
 * Retrofit endpoint that fetches type-2 banners under a course path, sized by width and height
 * query parameters, and returns them as an RxJava Observable.
 */
package unnamed

import com.vallenix.android.module.shenlun.papers.history.HistoryPaperBanner
import com.vallenix.android.retrofit.data.BaseRsp
import retrofit2.http.Path as n9c
import retrofit2.http.Query as rfd
import retrofit2.http.GET as sg6
import io.reactivex.Observable as kib

interface HistoryPaperBannerApi {
    @sg6("/android/{tiCourse}/banner/byType?type=2")
    fun fetchBannersByType(@n9c("tiCourse") tiCourse: String,
                           @rfd("width") width: Int,
                           @rfd("height") height: Int): kib<BaseRsp<List<HistoryPaperBanner>>>
}
