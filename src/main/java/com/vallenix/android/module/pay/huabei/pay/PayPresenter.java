/*
 * Drives one payment from order to confirmation: it optionally creates the order on the server,
 * reports it, hands it to WeixinPayer or AlipayPayer or skips the SDK when the fee is zero, checks
 * the SDK result, and asks the server to confirm the order before looking up a red packet. Each
 * stage is an RxJava chain on background schedulers. Failures in the chains built here go to the
 * one errorHandler, which moves to the UI thread and calls PayPresenterCallback.onPayError. The
 * callback sees onPaying, createOrder and onChecking, then onPaySuccess or showRedPacketShare; the
 * UI calls are posted with runOnUiThread.
 */
package com.vallenix.android.module.pay.huabei.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.vallenix.android.business.pay.PayApis;
import com.vallenix.android.business.pay.data.PayOrder;
import com.vallenix.android.business.pay.data.RedPacketInfo;
import com.vallenix.android.module.pay.data.DiscountInfo;
import com.vallenix.android.module.pay.data.RequestOrder;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import retrofit2.HttpException;

import io.reactivex.functions.Consumer;
import unnamed.PayResult;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.OrderEventReporter;
import unnamed.RetryWithDelay;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class PayPresenter {

    public Activity activity;
    public String bizType;
    public PayPresenterCallback callback;

    /**
     * Built once in the constructor and shared by every chain, so all failures take the same path
     * to the UI.
     */
    public Consumer<Throwable> errorHandler;
    /**
     * Collects the order id and items in prepareOrder and later reports payment, so this one
     * instance must live through the whole payment.
     */
    public OrderEventReporter subscriptions = new OrderEventReporter();

    public PayPresenter(Activity activity, PayPresenterCallback callback) {
        // Callers that give no business type use "dxyy".
        this(activity, callback, "dxyy");
    }

    public PayPresenter(final Activity activity, final PayPresenterCallback callback, String bizType) {
        this.bizType = bizType;
        this.activity = activity;
        this.callback = callback;
        errorHandler = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dispatchError(activity, callback, throwable);
            }
        };
    }

    public PayPresenterCallback getCallback() {
        return callback;
    }

    /**
     * Pays an order that already exists: no server order is created and no RequestOrder is passed
     * on, so createOrder receives null and the reporter gets null items.
     */
    public void payWithOrderId(final PayApis.TradeChannel tradeChannel, final String orderId, final DiscountInfo.InstalmentInfo period) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showPayLoading();
            }
        });

        payWithChannel(tradeChannel, Observable.just(orderId), period, null);
    }

    public void payOrder(final PayApis.TradeChannel tradeChannel, final RequestOrder order, final DiscountInfo.InstalmentInfo period) {
        //向自己服务器请求订单
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showOrderLoading();
            }
        });

        // The order's source, when not empty, is sent as a second business type next to
        // this.bizType; otherwise an empty string is sent.
        String bizType = "";
        if (!TextUtils.isEmpty(order.getSource())) {
            bizType = order.getSource();
        }
        // extractOrderId turns the create response into the order id, or into a PayException that
        // reaches errorHandler.
        Observable<String> observable = PayApis.getInstance().createUniOrder(this.bizType, bizType, order)
                .map(rsp -> extractOrderId(rsp));

        // A fee of exactly 0 skips the payment SDKs and also prepareOrder, so createOrder and the
        // created-order report do not run for free orders; they go straight to server
        // confirmation.
        if (order.getPayFee() == 0) {
            //免费
            payFree(observable);
        } else {
            payWithChannel(tradeChannel, observable, period, order);
        }
    }

    public void payWithChannel(final PayApis.TradeChannel tradeChannel, Observable<String> observable, final DiscountInfo.InstalmentInfo period, final RequestOrder requestOrder) {

        // prepareOrder is chained first so createOrder and the created-order report run once the
        // id is known and before any SDK is launched.
        observable = observable.flatMap(orderId -> prepareOrder(requestOrder, orderId));

        // Any channel other than WEIXIN, including null, takes the Alipay path, where period
        // decides between plain and instalment Alipay.
        if (PayApis.TradeChannel.WEIXIN == tradeChannel) {
            payWeixinChannel(observable);
        } else {
            payAlipayChannel(observable, period);
        }
    }

    private void showOrderLoading() {
        callback.onPaying();
    }

    private void showPayLoading() {
        callback.onPaying();
    }

    /**
     * Runs on the io thread that subscribed to the chain, not on the UI thread; the reporter's
     * setters return it, so the calls chain.
     */
    private ObservableSource<String> prepareOrder(RequestOrder order, String orderId) throws Exception {
        callback.createOrder(orderId, order);
        subscriptions.setItems(null != order ? order.getContents() : null).setOrderId(orderId).reportOrderCreated();
        return Observable.just(orderId);
    }

    public final void payWeixinChannel(Observable<String> orderObservable) {
        // payWeixin only starts the Weixin flow and emits true at once; the Weixin outcome comes
        // back later through onWeixinPay, so onNext here carries no result.
        orderObservable.flatMap(orderId -> payWeixin(orderId))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) throws Exception {
                        ignoreWeixinResult(result);
                    }
                }, errorHandler);
    }

    public static void ignoreWeixinResult(Boolean result) throws Exception {

    }

    public void payFree(Observable<String> source) {
        // The order id is delivered on the main thread and then handed to pollOrderStatus, which
        // moves its own work to the io scheduler.
        source.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String orderId) throws Exception {
                        onFreePaid(orderId);
                    }
                }, errorHandler);
    }

    public void payAlipayChannel(Observable<String> source, final DiscountInfo.InstalmentInfo period) {

        // payInstalment starts AlipayPayer for every Alipay order, with or without a period, and
        // emits 1 as soon as it has started.
        source.flatMap(orderId -> payInstalment(period, orderId))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer startPayTask) throws Exception {
                        ignoreInteger(startPayTask);
                    }
                }, errorHandler);

    }

    public static void ignoreInteger(Integer integer) throws Exception {

    }

    private ObservableSource<Boolean> payWeixin(final String orderId) throws Exception {
        WeixinPayer WxPay = new WeixinPayer(activity, bizType);
        WxPay.pay(orderId, null, new androidx.core.util.Consumer<Object>() {
            @Override
            public void accept(Object flag) {
                // WeixinPayer passes the errcode from its broadcast as an Integer, hence the cast.
                onWeixinPay(orderId, (Integer) flag);
            }
        }, new androidx.core.util.Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                onWeixinError(throwable);
            }
        });
        return Observable.just(true);
    }

    private void onWeixinPay(String orderId, Integer errCode) {
        checkInstalmentPay(orderId, errCode);
    }

    private void onWeixinError(Throwable throwable) {
        // errorHandler.accept is declared to throw, and the androidx Consumer callbacks cannot, so
        // the exception is caught and printed here.
        try {
            errorHandler.accept(throwable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private ObservableSource<Integer> payInstalment(DiscountInfo.InstalmentInfo period, final String orderId) throws Exception {
        AlipayPayer alipayPayer = new AlipayPayer(activity, bizType);
        alipayPayer.pay(orderId, period,
                new androidx.core.util.Consumer<Object>() {
                    @Override
                    public void accept(Object result) {
                        onInstalmentResult(orderId, result);
                    }
                },
                new androidx.core.util.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        onError(throwable);
                    }
                }
        );
        return Observable.just(1);
    }

    private void onError(Throwable throwable) {
        try {
            errorHandler.accept(throwable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onInstalmentResult(String orderId, Object result) {
        // AlipayPayer delivers the result as Object; it is always a PayResult built in
        // payWithAlipay.
        final PayResult payResult = (PayResult) result;
        handleAlipayResult(orderId, payResult);
    }

    public final void handleAlipayResult(final String orderId, final PayResult payResult) {
        // The map receives the same PayResult twice, once captured and once emitted;
        // checkAlipayResult only reads the first.
        Observable.just(payResult)
                .map(lastPayRelatedResult -> checkAlipayResult(payResult, lastPayRelatedResult))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean checked) throws Exception {
                        onAlipayVerified(orderId, checked);
                    }
                }, errorHandler);
    }

    /**
     * Only status "9000" returns true. "4000" and "6001" become the reasons that PayResultView
     * turns into the install and cancel toasts. Any other status, for example "5000", becomes
     * TYPE_AlipayFailed with "5000" as detail, which PayResultView shows as a short toast before
     * the failure dialog.
     */
    public static Boolean checkAlipayResult(PayResult result, PayResult lastPayRelatedResult) throws Exception {
        if (TextUtils.equals("9000", result.getResultStatus())) {
            return true;
        }

        if ("4000".equals(result.getResultStatus())) {
            throw new PayException(PayException.TYPE_NoAlipayExist, "请先安装支付宝应用");
        }

        if (TextUtils.equals("6001", result.getResultStatus())) {
            throw new PayException(PayException.TYPE_UserCanceled, "支付取消");
        }

        throw new PayException(PayException.TYPE_AlipayFailed, result.getResultStatus());
    }

    /**
     * checked is always true here, since checkAlipayResult throws for every other status.
     */
    private void onAlipayVerified(String orderId, Boolean checked) throws Exception {
        pollOrderStatus(orderId);
    }

    public final void checkInstalmentPay(final String orderId, final int errCode) {
        // The errcode check runs on the io scheduler, so pollOrderStatus and any PayException
        // start off the UI thread.
        Observable.just(1)
                .map(integer -> checkPayResultCode(errCode, orderId, integer))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) throws Exception {
                        ignoreResult(result);
                    }
                }, errorHandler);
    }

    /**
     * Only ERR_OK leads to server confirmation. When the broadcast had no errcode, WeixinPayer
     * supplies Integer.MAX_VALUE, which lands in the last branch as TYPE_WeixinPayFail with an
     * empty detail.
     */
    private Boolean checkPayResultCode(int errCode, String orderId, Integer integer) throws Exception {
        if (errCode == BaseResp.ErrCode.ERR_OK) {
            pollOrderStatus(orderId);
            return true;
        } else if (BaseResp.ErrCode.ERR_USER_CANCEL == errCode) {
            throw new PayException(PayException.TYPE_UserCanceled, "支付取消");
        } else {
            throw new PayException(PayException.TYPE_WeixinPayFail, "");
        }
    }

    public static void ignoreResult(Boolean result) throws Exception {

    }

    /**
     * Shared final step for free, Weixin and Alipay payments. The app's own result is never
     * trusted alone; the server must confirm. A check the server fails is asked again up to 3
     * times, a second apart, as the server may record the payment late.
     */
    public final void pollOrderStatus(final String orderId) {
        // Posted to the UI thread because the callers reach this method from io or main threads.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showCheckingResult();
            }
        });

        // retryWhen resubscribes from getOrderStatus, so each retry sends a fresh status request
        // rather than rechecking the old response.
        PayApis.getInstance().getOrderStatus(bizType, orderId)
                .flatMap(baseRsp -> verifyPaymentStatus(orderId, baseRsp))
                .retryWhen(new RetryWithDelay<>(3, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .subscribe(new Consumer<BaseRsp<RedPacketInfo>>() {
                    @Override
                    public void accept(BaseRsp<RedPacketInfo> rsp) throws Exception {
                        handleRedPacketStatus(orderId, rsp);
                    }
                }, errorHandler);
    }

    /**
     * The server confirms only when the response succeeds and its data is exactly "1"; data "0" or
     * null throws TYPE_ServerVerifyFail, which is the failure the retry reacts to. A failing red
     * packet lookup is replaced by a fresh BaseRsp, so a confirmed payment is not reported as
     * failed because of it.
     */
    public static ObservableSource<BaseRsp<RedPacketInfo>> verifyPaymentStatus(String orderId, BaseRsp<String> baseRsp) throws Exception {
        final boolean verifyPass = baseRsp.isSuccess() && "1".equals(baseRsp.getData());
        if (!verifyPass) {
            throw new PayException(PayException.TYPE_ServerVerifyFail, "");
        }
        return PayApis.getInstance().getRedPacketDetailByOrder(orderId)
                .onErrorReturnItem(new BaseRsp<RedPacketInfo>());
    }

    /**
     * A successful response whose red packet has status 1 shows the share dialog instead of
     * onPaySuccess; every other response ends in plain success. Both branches are posted to the UI
     * thread, and reportOrderPaid runs afterwards on the computation thread either way.
     */
    private void handleRedPacketStatus(final String orderId,  BaseRsp<RedPacketInfo> rsp) throws Exception {
        if (rsp.isSuccess() && rsp.getData() != null && rsp.getData().status == 1) {
            final BaseRsp<RedPacketInfo> finalRsp = rsp;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onRedPacketSuccess(orderId, finalRsp);
                }
            });
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    paySucceeded(orderId);
                }
            });

        }
        subscriptions.reportOrderPaid();
    }

    private void onRedPacketSuccess(String orderId, BaseRsp<RedPacketInfo> rsp) {
        callback.showRedPacketShare(orderId, rsp.getData());
    }

    private void showCheckingResult() {
        callback.onChecking();
    }

    public static void dispatchError(Activity activity, final PayPresenterCallback callback, final Throwable throwable) throws Exception {
        // handleError posts to the UI thread again, so onPayError runs on the UI thread whichever
        // thread raised the error.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                handleError(throwable, activity, callback);
            }
        });
    }

    public static void handleError(final Throwable throwable, Activity activity, final PayPresenterCallback callback) {
        // Only the cause is checked, not the throwable itself. For an HTTP failure, the request
        // URL and status code are passed to ApiObserver.shouldRetryOnTimeout before the error is
        // shown.
        if (throwable.getCause() instanceof HttpException) {
            HttpException httpException = (HttpException) throwable.getCause();
            String url = httpException.response().raw().request().url().toString();
            ApiObserver.shouldRetryOnTimeout(url, httpException.code());
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                notifyError(callback, throwable);
            }
        });
    }
    public static void notifyError(PayPresenterCallback callback, Throwable throwable) {
        callback.onPayError(throwable);
    }

    /**
     * Code 2 with data is checked before isSuccess: the server already has an order, and its id
     * travels as detail, so order 123 gives PayException(11, "123"), which PayResultView parses to
     * offer the unpaid order. Other failures carry the server message.
     */
    public static String extractOrderId(BaseRsp<PayOrder> rsp) throws Exception {
        if (rsp.getCode() == 2 && rsp.getData() != null) {
            throw new PayException(PayException.TYPE_ExistedOrder, String.valueOf(rsp.getData().getId()));
        } else if (!rsp.isSuccess()) {
            throw new PayException(PayException.TYPE_CreateOrderWithError, rsp.getMsg());
        }

        final String orderId = rsp.getData().getId() + "";
        return orderId;
    }

    private void paySucceeded(String orderId) {
        callback.onPaySuccess(orderId);
    }

    private void onFreePaid(String orderId) throws Exception {
        pollOrderStatus(orderId);
    }

    /**
     * Receives the presenter's steps in order: onPaying, createOrder (from a background thread),
     * onChecking, then onPaySuccess or showRedPacketShare, or onPayError at any point.
     */
    public interface PayPresenterCallback {

        void onPaying();

        void createOrder(String orderId, RequestOrder order);

        void onPayError(Throwable e);

        void onChecking();

        void onPaySuccess(String orderId);

        void setFinishCallback(Runnable callback);

        void showRedPacketShare(String orderId, RedPacketInfo redPacketInfo);
    }

    /**
     * reason selects the reaction in PayResultView.onPayError. detail holds a message, a raw
     * Alipay status, or, for TYPE_ExistedOrder, the numeric order id. Reason 20 from the payers
     * matches no named constant, so it falls to the generic branch.
     */
    public static class PayException extends Exception {
        static final int TYPE_ExistedOrder = 11;
        static final int TYPE_CreateOrderWithError = 10;
        static final int TYPE_NoAlipayExist = 42;
        static final int TYPE_AlipayFailed = 40;
        static final int TYPE_WeixinPayFail = 60;
        static final int TYPE_NoWeixinExist = 62;

        static final int TYPE_ServerVerifyFail = 80;
        static final int TYPE_UserCanceled = 30;

        public int reason;
        public String detail;

        public PayException(int reason, String detail) {
            this.reason = reason;
            this.detail = detail;
        }
    }
}
