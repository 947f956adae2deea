/*
 * Retrofit service for user orders that returns RxJava Observables. getInstance gets it from the
 * default ServiceProvider with the scheme host plus /android/v3/ as its base URL, and each
 * relative path below is added to that base. The paged list calls send max_id and len as query
 * parameters.
 */
package unnamed;

import com.vallenix.android.module.pay.data.PagingResponse;
import com.vallenix.android.module.pay.orderlist.OrderStat;
import com.vallenix.android.module.pay.orderlist.UserOrder;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface OrderApi {

    static OrderApi getInstance() {
        return ServiceProvider.getDefault().getService(ServerUrls.getSchemeHost() + "/android/v3/", OrderApi.class);
    }

    /** Whether the order may still be cancelled. */
    @GET("user_orders/{order_id}/cancelable")
    Observable<BaseRsp<Boolean>> getCancelable(@Path("order_id") long orderId);

    /** Moves an unpaid order to another of the user's addresses. */
    @POST("user_orders/{order_id}/address")
    Observable<BaseRsp<Boolean>> updateOrderAddress(@Path("order_id") long orderId, @Query("user_address_id") long addressId);

    /**
     * Takes no parameters and returns the order statistics wrapped in BaseRsp.
     */
    @GET("user_orders/stat")
    Observable<BaseRsp<OrderStat>> getOrderStat();

    @GET("orders/express/info")
    Observable<BaseRsp<UserOrder.ExpressInfo>> getExpressInfo(@Query("express_id") long expressId);

    @GET
    Observable<BaseRsp<List<UserOrder.OrderLogisticsTrack>>> getLogisticsTracks(@Url String expressNo);

    @GET("user_orders/{order_id}/detail")
    Observable<BaseRsp<UserOrder>> getOrderDetail(@Path("order_id") long orderId);

    @GET("user_orders/can_final_pay")
    Observable<PagingResponse<UserOrder>> getCanFinalPayOrders(@Query("max_id") long maxId, @Query("len") int len);

    @GET("user_orders/my")
    Observable<PagingResponse<UserOrder>> getMyOrders(@Query("max_id") long maxId, @Query("len") int len);

    /**
     * Both ids go as query parameters on a POST that has no body.
     */
    @POST("orders/logistics/modify_address")
    Observable<BaseRsp<Boolean>> modifyAddress(@Query("express_product_set_id") long expressProductSetId, @Query("user_address_id") long addressId);

    @POST("user_orders/{order_id}/cancel")
    Observable<BaseRsp<Boolean>> cancelOrder(@Path("order_id") long orderId);
}
