/*
 * Retrofit declarations for the point-exchange home (GET point/physical) and for redemption (POST
 * point/redeem), each returning an RxJava Observable of a BaseRsp. The companion implements
 * UnaryFunction, so a course key can be turned into an instance obtained from TikuApiFactory.
 */
package unnamed

import io.reactivex.Observable as ApiCall
import com.vallenix.android.business.cet.common.exercise.data.RedeemData
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.yingyu.found.exchange.ExchangeHomeData
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The tiku service of a course; its interest endpoints are InterestApi's. */
interface ExchangeApi : InterestApi {

    @GET("point/physical")
    public fun getExchangeHome(
        @Query("type") type: Int,
        @Query("productId") productId: Long,
    ): ApiCall<BaseRsp<ExchangeHomeData>>

    /**
     * Even for this POST, type, productId and addressId are sent as query parameters, not as a
     * request body.
     */
    @POST("point/redeem")
    public fun redeem(
        @Query("type") type: Int,
        @Query("productId") productId: Long,
        @Query("addressId") addressId: Int,
    ): ApiCall<BaseRsp<RedeemData>>

    public companion object ExchangeApiCreator : UnaryFunction<String, ExchangeApi> {

        override fun invoke(tiCourse: String): ExchangeApi {
            return TikuApiFactory.getTikuApi(tiCourse)
        }
    }
}
