/*
 * Retrofit service that GETs the home banner list as an RxJava Observable. The invocable companion
 * lets BannerApi() return the instance from getKcCetApi().
 */
package unnamed

import com.vallenix.android.galtabex.data.HomeBanner
import com.vallenix.android.retrofit.data.BaseRsp
import io.reactivex.Observable as Observable3
import retrofit2.http.GET as sg6

interface BannerApi {
  @sg6("yy46j/galtabex/banners")
  fun fetchBanners(): Observable3<BaseRsp<List<HomeBanner>>>

  companion object : Function0<BannerApi> {
    override fun invoke(): BannerApi = getKcCetApi()
  }
}
