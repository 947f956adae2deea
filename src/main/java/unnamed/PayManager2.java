/*
 * Drives a payment for one pay type. getOrCreateOrder obtains a server order and reuses the cached
 * one while the same RequestOrder is asked for; requestPayOrder and payWithWeChat build on it.
 * payWithWeChat turns the order into a WeChat PayReq and keeps its prepayId, which isPayResult
 * later matches. pay asks the server for the order's status and records whether it is paid. The
 * payOrder, requestOrder, prepayId and paid fields are the state these calls share.
 */
package unnamed;

import android.text.TextUtils;

import com.vallenix.android.business.pay.data.PayOrder;
import com.vallenix.android.module.pay.data.RequestOrder;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class PayManager2 {

    public final String payType;
    /**
     * Set only inside pay(), from the status check, and false until then.
     */
    public boolean paid;
    public PayOrder payOrder;
    /**
     * Taken from the PayReq delivered in payWithWeChat and null until then, so isPayResult cannot
     * match a real id before it arrives.
     */
    public String prepayId;
    public RequestOrder requestOrder;
    /**
     * Reports the order-created event with the request's items and the order id each time
     * prepareOrder runs.
     */
    public OrderEventReporter requestBuilder = new OrderEventReporter();


    public PayManager2(String payType) {
        this(payType, null);
    }

    /**
     * These static accessors let the anonymous observers below read and write the manager's state.
     */
    public static boolean isPaid(PayManager2 manager) {
        return manager.paid;
    }

    public static void setPaid(PayManager2 manager, boolean paid) {
        manager.paid = paid;
    }

    public static void setPayOrder(PayManager2 manager, PayOrder payOrder) {
        manager.payOrder = payOrder;
    }

    public static void setPrepayId(PayManager2 manager, String prepayId) {
        manager.prepayId = prepayId;
    }

    /**
     * Runs after a new order comes back. It caches the order together with the request that
     * produced it so later calls can reuse it, reports the creation, and then re-emits the order.
     */
    private ObservableSource prepareOrder(RequestOrder requestOrder, PayOrder payOrder) throws Exception {
        this.payOrder = payOrder;
        this.requestOrder = requestOrder;
        this.requestBuilder.setItems(requestOrder != null ? requestOrder.getContents() : null)
                .setOrderId(String.valueOf(payOrder.getId()))
                .reportOrderCreated();
        return Observable.just(payOrder).subscribeOn(Schedulers.io());
    }

    /**
     * Reuses the cached order only when one exists and the request matches the one that created
     * it; otherwise a fresh order is created. For a manager built with an existing order and no
     * request, a null request counts as the same, so that order is reused.
     */
    public final Observable<PayOrder> getOrCreateOrder(RequestOrder requestOrder) {
        if (this.payOrder == null || !isSameOrder(this.requestOrder, requestOrder)) {
            return WxPayHelper.createPayOrder(requestOrder, this.payType).flatMap(payOrder -> this.prepareOrder(requestOrder, payOrder));
        }
        return Observable.just(this.payOrder);
    }

    /**
     * Results arrive on the main thread. The order is stored again before the optional observer
     * sees it, and errors are forwarded to that observer too.
     */
    public void requestPayOrder(RequestOrder requestOrder, PhoneTimeErrorObserver<PayOrder> phoneTimeErrorObserver) {
        getOrCreateOrder(requestOrder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PhoneTimeErrorObserver<PayOrder>() {
                    @Override
                    public void onNext(PayOrder payOrder) {
                        super.onNext(payOrder);
                        PayManager2.setPayOrder(PayManager2.this, payOrder);
                        if (phoneTimeErrorObserver != null) {
                            phoneTimeErrorObserver.onNext(payOrder);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        if (phoneTimeErrorObserver != null) {
                            phoneTimeErrorObserver.onError(error);
                        }
                    }
                });
    }

    private ObservableSource createWeChatRequest(IWXAPI iwxapi, PayOrder payOrder) throws Exception {
        return WxPayHelper.requestWxPayReq(payOrder.getId(), iwxapi, this.payType);
    }

    public PayManager2(String payType, PayOrder payOrder) {
        this.payType = payType;
        this.payOrder = payOrder;
    }

    /**
     * Does nothing without a callback. With no order it answers false at once. Otherwise a status
     * of '1' from checkPayOrder marks the order paid, and any other status or an error answers
     * false.
     */
    public void pay(Function2<Boolean, Boolean> function2) {
        if (function2 == null) {
            return;
        }
        PayOrder payOrder = this.payOrder;
        if (payOrder == null) {
            function2.apply(false);
        } else {
            WxPayHelper.checkPayOrder(payOrder, this.payType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PhoneTimeErrorObserver<String>() {
                        @Override
                        public void onNext(String status) {
                            super.onNext(status);
                            PayManager2.setPaid(PayManager2.this, TextUtils.equals(status, "1"));
                            function2.apply(PayManager2.isPaid(PayManager2.this));
                        }

                        @Override
                        public void onError(Throwable error) {
                            super.onError(error);
                            function2.apply(false);
                        }
                    });
        }
    }

    /**
     * Creates or reuses the order, then asks WxPayHelper for a PayReq. On success the prepayId is
     * only stored and the callback is not called, so the callback receives errors only.
     */
    public void payWithWeChat(RequestOrder requestOrder, IWXAPI iwxapi, Function2<Throwable, Boolean> function2) {
        getOrCreateOrder(requestOrder).flatMap(
                payOrder -> createWeChatRequest(iwxapi, payOrder)
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PhoneTimeErrorObserver<PayReq>() {
                    @Override
                    public void onNext(PayReq payReq) {
                        super.onNext(payReq);
                        PayManager2.setPrepayId(PayManager2.this, payReq.prepayId);
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        if (function2 != null) {
                            function2.apply(error);
                        }
                    }
                });
    }

    /**
     * True only when the id equals the stored prepayId and code is 0.
     */
    public boolean isPayResult(String payId, int code) {
        if (TextUtils.equals(payId, this.prepayId) && code == 0) {
            return true;
        }
        return false;
    }

    /**
     * 0 means no order is held yet.
     */
    public long getOrderId() {
        PayOrder payOrder = this.payOrder;
        if (payOrder == null) {
            return 0L;
        }
        return payOrder.getId();
    }

    /**
     * The same reference, including both being null, counts as the same order. Otherwise both must
     * be non-null and equal by equals().
     */
    public final boolean isSameOrder(RequestOrder requestOrder, RequestOrder requestOrder2) {
        if (requestOrder == requestOrder2) {
            return true;
        }
        if (requestOrder == null || requestOrder2 == null || !requestOrder.equals(requestOrder2)) {
            return false;
        }
        return true;
    }

    /**
     * Replaces the order but leaves requestOrder as it was, so getOrCreateOrder keeps handing this
     * order to the request that created the previous one.
     */
    public void updatePayOrder(PayOrder payOrder) {
        this.payOrder = payOrder;
    }
}
