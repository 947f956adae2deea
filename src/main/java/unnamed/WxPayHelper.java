/*
 * Wraps the payment API calls for a WeChat payment. createPayOrder creates an order, and
 * checkPayOrder queries the order's status string. requestWxPayReq fetches the payment details for
 * an order id and hands them to the WeChat SDK, using the client that createWxApi builds and
 * registers with PayManager's getPayFrom value.
 */
package unnamed;

import android.app.Activity;

import com.vallenix.android.business.pay.PayApis;
import com.vallenix.android.business.pay.data.PayOrder;
import com.vallenix.android.business.pay.data.PayWeixinInfo;
import com.vallenix.android.module.pay.data.RequestOrder;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import io.reactivex.Observable;

/**
 * Each call builds a new Observable; no order, API or status is cached here.
 */
public class WxPayHelper {

    public static Observable<PayOrder> createPayOrder(
            RequestOrder requestOrder, 
            String token
    ) {
        return PayApis.getInstance().createUniOrder(token, requestOrder.getSource(), requestOrder)
                .flatMap(rsp -> {
                    // The response data is cast without a check, so data of another type fails the
                    // stream with ClassCastException.
                    PayOrder payOrder = (PayOrder) rsp.getData();
                    return Observable.just(payOrder);
                });
    }

    public static Observable<String> checkPayOrder(
            PayOrder payOrder,
            String token
    ) {
        return PayApis.getInstance().getOrderStatus(token, String.valueOf(payOrder.getId()))
                .flatMap(rsp -> Observable.just((String) rsp.getData()));
    }

    public static IWXAPI createWxApi(Activity activity) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity, null);
        iwxapi.registerApp(PayManager.getInstance().getPayFrom());
        return iwxapi;
    }

    public static Observable<PayReq> requestWxPayReq(
            long orderId, 
            IWXAPI iwxapi,
            String token
    ) {
        // sendReq runs inside flatMap, so the WeChat request is sent once per subscription when
        // the response arrives, not when this method is called. The emitted PayReq is the one
        // already sent.
        return PayApis.getInstance()
                .getWeixinPayInfo(token, String.valueOf(orderId))
                .flatMap(rsp -> {
                    PayWeixinInfo data = (PayWeixinInfo) rsp.getData();
                    PayReq request = new PayReq();
                    request.appId = data.getAppid();
                    request.partnerId = data.getPartnerid();
                    request.prepayId = data.getPrepayid();
                    request.packageValue = data.getPackage();
                    request.nonceStr = data.getNoncestr();
                    request.timeStamp = data.getTimestamp();
                    request.sign = data.getSign();
                    iwxapi.sendReq(request);
                    return Observable.just(request);
                });
    }
}
