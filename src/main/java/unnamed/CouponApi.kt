/*
 * Retrofit declarations for two coupon queries, each paged by start offset and length and returned
 * as an RxJava Observable of a wrapped coupon list.
 */
package unnamed

import com.vallenix.android.business.pay.data.Coupon
import com.vallenix.android.module.pay.data.RequestOrder
import com.vallenix.android.retrofit.data.BaseRsp
import io.reactivex.Observable as Observable3
import retrofit2.http.POST
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Path

/**
 * getContentCoupons also puts keCourse into the URL path and sends the order as the POST body
 * alongside its query parameters.
 */
interface CouponApi {

    /**
     * 获取个人优惠券
     */
    @GET("/android/v3/coupon/user_coupons")
    fun getUserCoupons(
        @Query("status") status: Int,
        @Query("start") start: Int,
        @Query("len") len: Int
    ): Observable3<BaseRsp<List<Coupon>>>

    /**
     * 获取内容可用优惠券
     */
    @POST("/android/{keCourse}/v3/orders/content_coupons")
    fun getContentCoupons(
        @Path("keCourse") keCourse: String,
        @Query("available") available: Boolean,
        @Query("start") start: Int,
        @Query("len") len: Int,
        @Body body: RequestOrder
    ): Observable3<BaseRsp<List<Coupon>>>
}
