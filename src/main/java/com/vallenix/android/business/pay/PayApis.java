/*
 * Retrofit service for the pay flow, returning RxJava Observables of BaseRsp-wrapped results. It
 * covers order status and payment channels, pre-order discount quotes, creating a unified order,
 * and requesting WeChat or Alipay payment data. It also covers agreement signing, red-packet
 * sharing and coupon receiving. Most endpoints take a keCourse path segment from their first
 * argument, while the "gwy" variants hard-code that segment.
 */
package com.vallenix.android.business.pay;

import com.vallenix.android.business.pay.data.CouponReceiveRsp;
import com.vallenix.android.business.pay.data.PayOrder;
import com.vallenix.android.business.pay.data.PayWeixinInfo;
import com.vallenix.android.business.pay.data.RedPacketInfo;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.pay.data.DiscountInfo;
import com.vallenix.android.module.pay.data.PreOrderInfoWrapper;
import com.vallenix.android.module.pay.data.RequestOrder;
import com.vallenix.android.module.pay.data.SignAgreement;
import com.vallenix.android.module.pay.data.UnPaidOrder;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.POST;
import com.squareup.moshi.Json;
import io.reactivex.Observable;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Path;
import retrofit2.http.Body;
import retrofit2.http.Query;
import unnamed.ServerUrls;
import unnamed.ServiceProvider;
import retrofit2.http.GET;

public interface PayApis {

    /** The pay service on the ke host; its paths are absolute. */
    static PayApis getInstance() {
        // Builds the service against the scheme-and-host root. Each endpoint path begins with "/",
        // so Retrofit resolves it from that root.
        return ServiceProvider.getDefault().getService(ServerUrls.getSchemeHost() + "/", PayApis.class);
    }

    enum TradeChannel {
        @Json(name = "1")
        ALIPAY(1, "支付宝"),
        @Json(name = "2")
        WEIXIN(2, "微信"),
        @Json(name = "3")
        BANK_CARD(3, "银行卡"),
        @Json(name = "4")
        BALANCE(4, "余额"),
        @Json(name = "5")
        APPLE_SUBSCRIBE(5, "苹果订阅"),
        @Json(name = "10")
        ALIPAY_HB(10, "花呗分期");

        TradeChannel(int code, String name) {
        }
    }

    /**
     * Body for the Alipay pay calls. The two-argument constructor leaves instalment false and
     * instalmentPeriod 0; the four-argument form is for instalment payment.
     */
    class AlipayOrderRequestData extends BaseData {
        public String orderId;
        public TradeChannel tradeChannel;
        public boolean instalment;
        public int instalmentPeriod;

        public AlipayOrderRequestData(String orderId, TradeChannel tradeChannel) {
            this.orderId = orderId;
            this.tradeChannel = tradeChannel;
        }

        public AlipayOrderRequestData(String orderId, TradeChannel tradeChannel, boolean instalment, int instalmentPeriod) {
            this.orderId = orderId;
            this.tradeChannel = tradeChannel;
            this.instalment = instalment;
            this.instalmentPeriod = instalmentPeriod;
        }
    }

    /**
     * The first argument fills the {keCourse} segment and the second fills {orderId}; the status
     * comes back as a plain string.
     */
    @GET("/android/{keCourse}/v3/orders/{orderId}/status")
    Observable<BaseRsp<String>> getOrderStatus(@Path("keCourse") String keCourse, @Path("orderId") String orderId);

    /**
     * 获取订单支付渠道列表
     */
    @GET("/android/v3/user_orders/{orderId}/tradechannel")
    Observable<BaseRsp<List<DiscountInfo.ChannelInfo>>> getTradeChannels(@Path("orderId") String orderId);

    /**
     * The appName argument is what fills the {keCourse} segment; the other four values go out as
     * query parameters.
     */
    @GET("/android/{keCourse}/v3/user_content_forms/is_filled")
    Observable<BaseRsp<Boolean>> isUserFormFilled(@Path("keCourse") String appName, @Query("content_id") long contentId, @Query("content_type") int contentType, @Query("form_type") int formType, @Query("affiliated_items") String affiliatedItems);

    /**
     * Fetches the agreement page URL for a product; signAgreement then posts the signed agreement
     * and receives a Long back.
     */
    @GET("/android/{keCourse}/v3/agreements/{productId}/url")
    Observable<BaseRsp<String>> getAgreementUrl(@Path("keCourse") String keCourse, @Path("productId") long productId);

    @POST("/android/{keCourse}/v3/agreements/sign")
    Observable<BaseRsp<Long>> signAgreement(@Path("keCourse") String keCourse, @Body SignAgreement signAgreement);

    /**
     * 申请获取未支付订单
     */
    @POST("/android/{keCourse}/v3/orders/unpaid_order")
    Observable<BaseRsp<UnPaidOrder>> getUnpaidOrder(@Path("keCourse") String keCourse, @Body RequestOrder requestOrder);

    /**
     * 获取订单优惠信息
     */
    @POST("/android/{keCourse}/v3/orders/pre")
    Observable<BaseRsp<DiscountInfo>> getPreOrderInfo(@Path("keCourse") String keCourse, @Body RequestOrder requestOrder);

    /**
     * 获取红包分享链接
     */
    @POST("/android/v3/red_packet_share/users/share_url/by_order")
    Observable<BaseRsp<String>> getRedPacketShareUrl(@Query("activity_id") long activityId, @Query("order_id") String orderId);

    /**
     * Reads red-packet activity details for an order; its id can then be passed as activity_id to
     * getRedPacketShareUrl.
     */
    @GET("/android/v3/red_packet_share/activities/detail/by_order")
    Observable<BaseRsp<RedPacketInfo>> getRedPacketDetailByOrder(@Query("order_id") String orderId);

    /**
     * Same pre-order request as getPreOrderInfo, with the course segment fixed to "gwy".
     */
    @POST("/android/gwy/v3/orders/pre")
    Observable<BaseRsp<DiscountInfo>> getGwyPreOrderInfo(@Body RequestOrder requestOrder);

    /**
     * Same RequestOrder body as getPreOrderInfo, posted to the pre_best path.
     */
    @POST("/android/{keCourse}/v3/orders/pre_best")
    Observable<BaseRsp<DiscountInfo>> getBestPreOrderInfo(@Path("keCourse") String keCourse, @Body RequestOrder requestOrder);

    /**
     * Returns a PreOrderInfoWrapper rather than a bare DiscountInfo for the same RequestOrder
     * body.
     */
    @POST("/android/{keCourse}/v3/orders/pre_info")
    Observable<BaseRsp<PreOrderInfoWrapper>> getPreOrderInfoDetail(@Path("keCourse") String keCourse, @Body RequestOrder requestOrder);

    /**
     * 请求微信支付
     */
    @FormUrlEncoded
    @POST("/android/{keCourse}/v3/pay/weixin")
    Observable<BaseRsp<PayWeixinInfo>> getWeixinPayInfo(@Path("keCourse") String keCourse, @Field("order_id") String orderId);

    /**
     * 请求阿里支付
     */
    @POST("/android/{keCourse}/v3/pay/alipay/mobile_v2")
    Observable<BaseRsp<String>> payByAlipay(@Path("keCourse") String keCourse, @Body AlipayOrderRequestData alipayOrder);

    /**
     * Alipay request with the course segment fixed to "gwy"; the body is built the same way as for
     * payByAlipay.
     */
    @POST("/android/gwy/v3/pay/alipay/mobile_v2")
    Observable<BaseRsp<String>> payByAlipayGwy(@Body AlipayOrderRequestData alipayOrder);

    /**
     * The prefix argument fills {keCourse}, data is sent as the fb_source query parameter, and the
     * response's PayOrder carries the new order id.
     */
    @POST("/android/{keCourse}/v3/orders/uni")
    Observable<BaseRsp<PayOrder>> createUniOrder(@Path("keCourse") String prefix, @Query("fb_source") String data, @Body RequestOrder requestOrder);

    /**
     * Takes the activity and template ids as ints, the same types that
     * CouponTemplate.getActivityId and getId return.
     */
    @POST("/android/v3/coupon/receive")
    Observable<BaseRsp<CouponReceiveRsp>> receiveCoupon(@Query("activity_id") int activityId, @Query("template_id") int templateId);

    /**
     * The activityId argument is sent under the home_page_coupons_id query name, and the body is
     * left untyped as Object.
     */
    @POST("/android/v3/coupon/home_page_coupons_receive")
    Observable<BaseRsp<Object>> receiveHomePageCoupon(@Query("home_page_coupons_id") long activityId);
}
