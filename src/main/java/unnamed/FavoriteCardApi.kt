/*
 * A Retrofit service that writes and reads the user's favourite quiz list, both returning
 * FavoriteCardInfo in BaseRsp as an RxJava Observable. create builds it from a ServiceProvider
 * instance against the port-aware base URL plus "/activity/".
 */
package unnamed

import retrofit2.http.PUT as k0c
import io.reactivex.Observable as ApiCall
import com.vallenix.android.business.tiku.common.Api
import com.vallenix.android.business.tiku.common.model.FavoriteCardInfo
import com.vallenix.android.retrofit.data.BaseRsp
import retrofit2.http.Body as or0
import retrofit2.http.GET as sg6

interface FavoriteCardApi {

	/**
	 * The whole subject list goes as the PUT request body.
	 */
	@k0c("userquiz/updateFavoriteQuizList")
	fun updateFavoriteQuizList(
		@or0 subjectInfoList: List<Api.SubjectInfo>
	): ApiCall<BaseRsp<FavoriteCardInfo>>

	@sg6("userquiz/getFavoriteQuizList")
	fun getFavoriteQuizList(): ApiCall<BaseRsp<FavoriteCardInfo>>

	companion object {
		// JvmStatic lets Java call FavoriteCardApi.create() directly; type selects the
		// ServiceProvider instance and defaults to 0.
		@JvmStatic
		fun create(type: Int = 0): FavoriteCardApi {
			return ServiceProvider.getInstance(type).getService(ApiUrls.getBaseUrlWithPort() + "/activity/", FavoriteCardApi::class.java)
		}
	}
}
