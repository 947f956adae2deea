package unnamed;

import com.vallenix.android.module.pay.data.PagingResponse;
import com.vallenix.android.module.pay.data.UserPrizeExpressInfo;
import com.vallenix.android.module.pay.orderlist.OrderStat;
import com.vallenix.android.module.pay.orderlist.UserOrder;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;
import io.reactivex.Observable;

/**
 * Order endpoints. Every call returns an observable, and paths are relative to the service base.
 */
public interface OrderApi {

    @MethodLabel2("user_orders/stat")
    Observable<BaseRsp<OrderStat>> getOrderStat();

    @MethodLabel2("orders/express/info")
    Observable<BaseRsp<UserPrizeExpressInfo>> getExpressInfo(@QueryParam("express_id") long expressId);

    /**
     * The annotation gives no path, unlike every other method here.
     */
    @MethodLabel2
    Observable<BaseRsp<List<UserOrder.OrderLogisticsTrack>>> getLogisticsTracks(@ParameterMarker String expressNo);

    @MethodLabel2("user_orders/{order_id}/detail")
    Observable<BaseRsp<UserOrder>> getOrderDetail(@PathParam("order_id") long orderId);

    /**
     * Paged with max_id and len, the same as getMyOrders.
     */
    @MethodLabel2("user_orders/can_final_pay")
    Observable<PagingResponse<UserOrder>> getCanFinalPayOrders(@QueryParam("max_id") long maxId, @QueryParam("len") int len);

    @MethodLabel2("user_orders/my")
    Observable<PagingResponse<UserOrder>> getMyOrders(@QueryParam("max_id") long maxId, @QueryParam("len") int len);

    /**
     * Both ids go as query parameters, not as a body.
     */
    @PostMethod("orders/logistics/modify_address")
    Observable<BaseRsp<Boolean>> modifyAddress(@QueryParam("express_product_set_id") long expressProductSetId, @QueryParam("user_address_id") long addressId);

    /**
     * Returns a Boolean result wrapped in BaseRsp.
     */
    @PostMethod("user_orders/{order_id}/cancel")
    Observable<BaseRsp<Boolean>> cancelOrder(@PathParam("order_id") long orderId);
}
