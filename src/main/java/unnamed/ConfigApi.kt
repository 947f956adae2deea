/*
 * A Retrofit GET endpoint that returns the app config wrapped in BaseRsp as an RxJava Observable;
 * the imports alias Retrofit annotations and Observable under short names.
 */
package unnamed

import io.reactivex.Observable as ApiCall
import com.vallenix.android.galtabex.data.KcConfigData
import com.vallenix.android.retrofit.data.BaseRsp
import retrofit2.http.Query as rfd
import retrofit2.http.GET as sg6
import retrofit2.http.Headers as rs6

interface ConfigApi {

	/**
	 * max-stale=600 lets the HTTP cache serve a response up to 600 seconds past expiry.
	 */
	@rs6("Cache-Control:max-stale=600")
	@sg6("apps/config")
	fun fetchConfig(
		@rfd("localCacheKey") key: String
	): ApiCall<BaseRsp<KcConfigData>>

	/**
	 * The companion works as a no-argument function returning the shared kcConfigApi.
	 */
	companion object ConfigApiProvider : Function0<ConfigApi> {
		override fun invoke(): ConfigApi {
			return kcConfigApi
		}
	}
}
