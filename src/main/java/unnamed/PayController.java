/*
 * Runs third-party payment for an FbActivity through Alipay or WeChat, and handles orders without
 * a positive fee itself. For Alipay, pay3 builds the order and payWithOrder fetches a signed
 * Alipay string, calls PayTask.pay on a new thread and hands the result to the main looper, where
 * handlePayMessage reads its status. For WeChat, weixinPay registers a local receiver for
 * "pay.weixin" once and passes the order to PayManager2. Both paths lead to checkPayResult, which
 * asks PayManager2 to confirm, or to handleError; unregisterPayReceiver removes the receiver.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.pay.PayApis;
import com.vallenix.android.business.pay.data.PayOrder;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.pay.data.DiscountInfo;
import com.vallenix.android.module.pay.data.RequestOrder;
import com.vallenix.android.module.pay.dialog.CheckPayResultProgressDialog;
import com.vallenix.android.module.pay.dialog.CreatePayFormProgressDialog;
import com.vallenix.android.retrofit.exception.ApiRspContentException;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * 封装了三方支付逻辑的类
 */
public class PayController {
    /**
     * Created on the first weixinPay call and reused afterwards.
     */
    public BroadcastReceiver payReceiver;

    public final FbActivity activity;
    /**
     * Given to the payment-failed dialog as its action; may be null.
     */
    public final Runnable onFinishRunnable;
    public final PayManager2 payRequester;    // 支付请求器，对支付相关流程的请求操作进行封装
    /**
     * When set, success paths call onFinished instead of showing the success dialog and finishing
     * the activity.
     */
    public PayCallback callback;

    /**
     * Collects order items and id and reports the order-created and order-paid events.
     */
    public OrderEventReporter requestTracker = new OrderEventReporter();

    /**
     * Used by pay3 to build the order; this default applies only with the PayManager2 constructor.
     */
    public String bizType = "gwy";

    public PayController(FbActivity activity, String bizType, Runnable onFinishRunnable) {
        this(activity, new PayManager2(bizType), onFinishRunnable);
        this.bizType = bizType;
    }

    public PayController(FbActivity activity, PayManager2 payRequester, Runnable onFinishRunnable) {
        this.activity = activity;
        this.payRequester = payRequester;
        this.onFinishRunnable = onFinishRunnable;
    }

    public void setCallback(PayCallback callback) {
        this.callback = callback;
    }

    public void payByOtherChannel(RequestOrder order) {
        pay3(order, null);
    }

    /**
     * 支付步骤：
     * 1.创建订单
     * 2.调用PayTask组件的pay方法
     * 3.主动查询支付结果
     */
    public void pay3(RequestOrder requestOrder, DiscountInfo.InstalmentInfo instalmentInfo) {
        // A fee that is not positive is fully handled by handleZeroFee, so no Alipay flow starts.
        if (handleZeroFee(requestOrder)) {
            return;
        }
        requestTracker.setItems(requestOrder != null ? requestOrder.getContents() : null);
        activity.getDialogManager3().show2(activity, "正在支付");
        payWithOrder(WxPayHelper.createPayOrder(requestOrder, bizType), instalmentInfo);
    }
    /**
     * Subscriber for the value emitted once the Alipay thread starts; the real result arrives
     * later through the Handler, so nothing is done here.
     */
    public static void onPaySuccess(Integer integer) throws Exception {
    }
    /**
     * Failure handler given to PayManager2 for the WeChat order; returns true after handling.
     */
    private Boolean onOrderError(Throwable throwable) {
        handleError(throwable);
        return true;
    }
    /**
     * Error path of the Alipay chain: closes the current progress dialog before the shared error
     * handling.
     */
    private void onRequestError(Throwable e) throws Exception {
        activity.getDialogManager3().dismissCurrent();
        handleError(e);
    }

    public void payWithOrder(Observable<PayOrder> instalmentInfoObservable, DiscountInfo.InstalmentInfo instalmentInfo) {
        // Bound to the main looper so handlePayMessage runs on the UI thread although PayTask.pay
        // runs on a background thread.
        Handler mHandler = new Handler(Looper.getMainLooper(), this::handlePayMessage);
        activity.getDialogManager3().show2(activity, "正在支付");
        instalmentInfoObservable
                .flatMap((PayOrder order) -> {
                    requestTracker.setOrderId(String.valueOf(order.getId())).reportOrderCreated();
                    if (payRequester != null) {
                        payRequester.updatePayOrder(order);
                    }
                    return PayApis.getInstance().payByAlipayGwy(
                            new PayApis.AlipayOrderRequestData(
                                    order.getId() + "",
                                    instalmentInfo != null ? PayApis.TradeChannel.ALIPAY_HB : PayApis.TradeChannel.ALIPAY,
                                    instalmentInfo != null,
                                    instalmentInfo != null ? instalmentInfo.period : 0));
                })
                .flatMap(baseRsp -> {
                    // A failed response is turned into an exception, which reaches onRequestError
                    // on the main thread.
                    if (!baseRsp.isSuccess()) {
                        throw new Exception(baseRsp.getMessage());
                    }
                    final String rsp = (String) baseRsp.getData();
                    // 开辟一个子线程用于调用alipay组件进行支付，防止阻塞主线程
                    new Thread(() -> payInBackground(rsp, mHandler))
                            .start();
                    // The emitted 1 carries no payment outcome; it only lets the chain finish.
                    return Observable.just(1);
                })   // 发起支付宝请求之后的回调
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        PayController::onPaySuccess,
                        this::onRequestError);
    }


    /**
     * Returns true only when the order was handled here; a null order or a positive fee returns
     * false. Otherwise the order is just created through PayManager2, then the callback runs or a
     * success dialog sets RESULT_OK and finishes.
     */
    public boolean handleZeroFee(RequestOrder requestOrder) {
        // 总价为0时只创建订单，不再走三方支付
        if (requestOrder == null || requestOrder.getPayFee() > 0) {
            return false;
        }
        activity.getPresenter().showDialog(CreatePayFormProgressDialog.class, null);
        payRequester.requestPayOrder(requestOrder, new PhoneTimeErrorObserver<PayOrder>() {

            private void finishWithSuccess() {
                getActivity(PayController.this).setResult(Activity.RESULT_OK);
                getActivity(PayController.this).finish();
            }

            @Override
            public void onNext(PayOrder m) {
                super.onNext(m);
                getActivity(PayController.this).getPresenter().dismissDialog(CreatePayFormProgressDialog.class);
                if (getCallback(PayController.this) != null) {
                    getCallback(PayController.this).onFinished();
                } else {
                    PayResultDialog.showPaymentSucceeded(getActivity(PayController.this), this::finishWithSuccess);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Creation failures go through handleError like the third-party paths.
                reportError(PayController.this, e);
            }
        });
        return true;
    }

    /**
     * Status "9000" starts server confirmation, "6001" shows a cancel toast, "4000" asks the user
     * to install Alipay, and any other status goes to handleError with no exception.
     */
    private boolean handlePayMessage(Message msg) {
        activity.getDialogManager3().dismissCurrent();
        final PayResult payResult = (PayResult) msg.obj;
        if (TextUtils.equals("9000", payResult.getResultStatus())) {
            checkPayResult();
        }
        else if (TextUtils.equals("6001", payResult.getResultStatus())) {
            ToastUtils.showShort("支付取消");
        }
        else if ("4000".equals(payResult.getResultStatus())) {
            ToastUtils.showShort("请先安装支付宝应用");
        }
        else {
            handleError(null);
        }
        return true;
    }

    private void payInBackground(String rsp, Handler mHandler) {
        // PayTask.pay blocks until the Alipay flow returns, hence the separate thread; the message
        // code 1 is not checked by handlePayMessage.
        final PayTask alipay = new PayTask(activity);
        mHandler.obtainMessage(1, new PayResult(alipay.pay(rsp, false))).sendToTarget();
    }

    public final void checkPayResult() {
        // Reported before the activity check, so the paid event is sent even if the activity is
        // gone.
        requestTracker.reportOrderPaid();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.getPresenter().dismissDialog(CreatePayFormProgressDialog.class);
        activity.getPresenter().showDialog(CheckPayResultProgressDialog.class, null);
        // onCheckResult receives PayManager2's confirmation and shows the outcome.
        payRequester.pay(this::onCheckResult);
    }

    /**
     * 发起微信支付，支付结果通过广播 pay.weixin 回传
     * @param requestOrder 订单数据
     */
    public void weixinPay(RequestOrder requestOrder) {
        if (handleZeroFee(requestOrder)) {
            return;
        }
        // Registering only once keeps repeated weixinPay calls from adding duplicate receivers.
        if (payReceiver == null) {
            payReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    PushAutoTrackHelper.onBroadcastReceiver(this,context,intent);
                    if ("pay.weixin".equals(intent.getAction())) {
                        final int errCode =
                                intent.getIntExtra("key.pay.weixin.errcode", -97686);
                        final String prepayId = intent.getStringExtra("key.pay.weixin.prepayId");
                        getActivity(PayController.this).getPresenter().dismissDialog(CreatePayFormProgressDialog.class);
                        // PayManager2 decides from prepayId and errCode whether this broadcast is
                        // a result to confirm; if not, -2 shows a cancel toast and any other code
                        // goes to handleError.
                        if (getPayRequester(PayController.this).isPayResult(prepayId, errCode)) {
                            retryCheckResult(PayController.this);
                        } else {
                            if (errCode == -2) {
                                ToastUtils.showShort("支付取消");
                            } else {
                                reportError(PayController.this, null);
                            }
                        }
                    }
                }
            };
            LocalBroadcastManager.getInstance(activity).registerReceiver(payReceiver, new IntentFilter("pay.weixin"));
        }

        activity.getPresenter().showDialog(CreatePayFormProgressDialog.class, null);
        // onOrderError is given to PayManager2 as the failure handler; the result itself returns
        // through the "pay.weixin" broadcast.
        payRequester.payWithWeChat(requestOrder, WxPayHelper.createWxApi(activity), this::onOrderError);
    }

    /**
     * Does nothing when weixinPay never created the receiver.
     */
    public void unregisterPayReceiver() {
        if (payReceiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(payReceiver);
        }
    }


    /**
     * With the activity stopped, only the dialog is closed. Success calls the callback or shows a
     * success dialog that returns the order id; failure shows a pending dialog whose action just
     * finishes the activity.
     */
    private Boolean onCheckResult(Boolean success) {
        activity.getPresenter().dismissDialog(CheckPayResultProgressDialog.class);
        if (activity.isStopped()) {
            return success;
        }
        if (success) {
            if (callback != null) {
                callback.onFinished();
            } else {
                PayResultDialog.showPaymentSucceeded(activity, this::finishWithOrderId);
            }
        } else {
            PayResultDialog.showPaymentPending(activity, this::finishActivity);
        }
        return success;
    }

    public static void retryCheckResult(PayController controller) {
        controller.checkPayResult();
    }

    public static void reportError(PayController controller, Throwable e) {
        controller.handleError(e);
    }

    /**
     * Skipped when the activity is null or stopped. An ApiRspContentException shows its message,
     * and code 2 first opens the "/pay/orders" route; each handled error ends with the failure
     * dialog, whose action runs onFinishRunnable.
     */
    public final void handleError(Throwable throwable) {
        if (activity == null || activity.isStopped()) {
            return;
        }
        activity.getPresenter().dismissDialog(CreatePayFormProgressDialog.class);
        if (throwable instanceof ApiRspContentException) {
            ApiRspContentException contentException = (ApiRspContentException) throwable;
            if (contentException.code == 2) {
                Router.getInstance().open(activity, "/pay/orders");
            }
            ToastUtils.showShort(contentException.getMessage());
        }
        PayResultDialog.showPaymentFailed(activity, this::runOnFinish);
    }

    /**
     * Static accessors used by the anonymous observer and receiver above.
     */
    public static FbActivity getActivity(PayController controller) {
        return controller.activity;
    }

    public static PayManager2 getPayRequester(PayController controller) {
       return controller.payRequester;
    }

    public static PayCallback getCallback(PayController controller) {
        return controller.callback;
    }

    private void finishActivity() {
        activity.finish();
    }

    private void runOnFinish() {
        if (onFinishRunnable != null) {
            onFinishRunnable.run();
        }
    }

    /**
     * Returns the order id under "key.pay.orderId" with RESULT_OK, or 0 when there is no
     * PayManager2.
     */
    private void finishWithOrderId() {
        Intent intent = new Intent();
        intent.putExtra("key.pay.orderId", payRequester == null ? 0L : payRequester.getOrderId());
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    public interface PayCallback {
        void onFinished();
    }
}
