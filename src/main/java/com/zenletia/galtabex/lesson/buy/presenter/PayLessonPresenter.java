/*
 * Drives lesson payment: it builds order parameters from the view, asks the server for a payment
 * order for Alipay, WeChat or JD, launches the matching payment SDK, and then polls the server
 * until the order is confirmed. payType, set through the select methods, decides which request
 * pay() makes and which stored order number the status queries use. SDK results arrive through
 * onPayResult, the WeChat broadcast receiver or handleJdPayResult. Each records payState and,
 * unless the result is a failure, starts queryAllPayStatus on the main thread. checkPayResult and
 * handlePayCheckFailure retry with a delay and finally switch to the course tab.
 */
package com.zenletia.galtabex.lesson.buy.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.exitedcode.supermvp.model.IModel;
import com.galtabex.classroom.common.NetworkUtil;
import com.google.gson.Gson;
import com.zenletia.common.pay.PayUtil;
import com.zenletia.common.util.ActivityNavigator;
import com.zenletia.common.util.Logger;
import com.zenletia.common.util.Handlers;
import com.zenletia.galtabex.KcApplicationDelegate;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.presenter.FragmentPresenter;
import com.zenletia.galtabex.common.constant.CategoryPageCallbacks;
import com.zenletia.galtabex.common.network.AddressRequestFactory;
import com.zenletia.galtabex.common.network.base.SuperRetrofit;
import com.zenletia.galtabex.lesson.buy.model.bean.JDPayResult;
import com.zenletia.galtabex.lesson.buy.ui.PayLessonView;
import com.zenletia.galtabex.lesson.db.AddressDb;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.pay.AliPayEntity;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.pay.JDPayEntity;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.pay.PayCheckEntity;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.pay.WxPayEntity;
import com.zenletia.galtabex.util.ToastUtils;

import java.util.List;
import java.util.Map;

public class PayLessonPresenter extends FragmentPresenter implements PayUtil.PayListener, CategoryPageCallbacks {
    private static final String TAG = "PayLessonPresenter";
    /**
     * Counted down through checkPayResult: with 10 tries and a 3000 ms delay the server is asked
     * at most 10 times, with about 27 seconds of waiting between them.
     */
    private final static int MAX_CHECK_TIMES = 10;
    private final static long PAY_CHECK_DELAY_MS = 3000L;
    /**
     * Only 1, 2 and 10 are handled by pay() and buildPayParams; any other value makes pay() do
     * nothing.
     */
    private int payType = 1; // 1: 支付宝, 2: 微信，10：jd
    private AddressDb addressDb;
    /**
     * One order number per channel, set when that channel's order request succeeds and read by the
     * matching status query.
     */
    private String alipayOrderNo;
    private String weixinOrderNo;
    private String jdOrderNo;
    private WeixinPayReceiver weixinReceiver;
    /**
     * Last result reported by a payment SDK. Null means no result yet, which isPayStateReady
     * checks; resetPayState sets it back to null.
     */
    private PayUtil.PAY_STATE payState = null;

    public PayLessonPresenter(PayLessonView view) {
        super(view);
        addressDb = AddressDb.getAddressDb(view.getActivity().getApplicationContext());
        weixinReceiver = new WeixinPayReceiver();
    }

    @Override
    public IModel getModel() {
        return createModel();
    }

    /**
     * Maps payType to the server's pay type code: 2 to "8", 1 to "7", 10 to "10". Any other type
     * sends null. The other fields come from the view, plus the version from the local address
     * database.
     */
    private Map<String, String> buildPayParams() {
        String payTypeStr = null;
        if (payType == 2) {
            payTypeStr = "8";
        } else if (payType == 1) {
            payTypeStr = "7";
        }else if(payType == 10){
            payTypeStr = "10";
        }
        return AddressRequestFactory.createPayParams(
                ((PayLessonView) getView()).getLessonId(),
                ((PayLessonView) getView()).getRealName(),
                ((PayLessonView) getView()).getProvinceCode(),
                ((PayLessonView) getView()).getCityCode(),
                ((PayLessonView) getView()).getAreaCode(),
                ((PayLessonView) getView()).getContactTel(),
                ((PayLessonView) getView()).getAddress(),
                ((PayLessonView) getView()).getDelayTime(),
                payTypeStr,
                addressDb.getVersionDao().version());
    }

    public void payByAlipay() {
        // Without a network only a toast is shown, and no loading indicator appears.
        if (NetworkUtil.INSTANCE.isNetworkAvailable(getContext())) {
            ((PayLessonView) getView()).showLoading();
            ((com.zenletia.galtabex.lesson.buy.model.PayLessonModel) getCurrentModel()).requestAliPay(
                    buildPayParams(),
                    new SuperRetrofit.ResultCallback<AliPayEntity>() {
                        @Override
                        public void onSuccess(AliPayEntity result) {
                            // The order number is kept so queryAlipayStatus can poll it once the
                            // SDK reports back through onPayResult.
                            alipayOrderNo = result.getOrderNo();
                            PayUtil.alipay(getContext(), result.getPayInfo(), alipayOrderNo, PayLessonPresenter.this);
                            onEvent("HomePage_Buy_ChoosePay_clickGo", "Success");
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // The callback can arrive after the view has detached, so it returns
                            // before touching the view.
                            if (!isViewAttached()) {
                                return;
                            }
                            ((PayLessonView) getView()).hideLoading();
                            // Only error code 40003 gets the sold-out toast; other codes only hide
                            // the loading indicator and log the event.
                            if (getContext() != null && code == 40003) {
                                ToastUtils.show(KcApplicationDelegate.instance.getAppContext(),
                                        R.string.course_sold_out, false);
                            }
                            onEvent("HomePage_Buy_ChoosePay_clickGo", "Error");
                        }
                    }
            );
        } else {
            ToastUtils.show(KcApplicationDelegate.instance.getAppContext(),R.string.net_disable);
        }
    }

    private void payByJd() {
        if (NetworkUtil.INSTANCE.isNetworkAvailable(getContext())) {
            ((PayLessonView) getView()).showLoading();
            ((com.zenletia.galtabex.lesson.buy.model.PayLessonModel) getCurrentModel()).requestJdPay(
                    buildPayParams(),
                    new SuperRetrofit.ResultCallback<JDPayEntity>() {
                        @Override
                        public void onSuccess(JDPayEntity result) {
                            // Stored before launching so that queryJdPayStatus has an order to
                            // poll once handleJdPayResult reports the result.
                            jdOrderNo = result.orderNo;

                            PayUtil.jdPay(getContext(),result.orderId,result.signData);
                            onEvent("HomePage_Buy_ChoosePay_clickGo", "Success");
                        }

                        @Override
                        public void onError(int code, String msg) {
                            if (!isViewAttached()) {
                                return;
                            }
                            ((PayLessonView) getView()).hideLoading();
                            if (getContext() != null && code == 40003) {
                                ToastUtils.show(KcApplicationDelegate.instance.getAppContext(),
                                        R.string.course_sold_out, false);
                            }
                            onEvent("HomePage_Buy_ChoosePay_clickGo", "Error");
                        }
                    }
            );
        } else {
            ToastUtils.show(KcApplicationDelegate.instance.getAppContext(),R.string.net_disable);
        }
    }

    /**
     * Dispatches on payType. WeChat also requires its app to be installed; otherwise only a toast
     * is shown.
     */
    public void pay() {
        if (payType == 2) {
            if (isWechatInstalled()) {
                payByWechat();
            } else {
                ToastUtils.show(getContext().getApplicationContext(), "您还没有安装微信，请先安装微信");
            }
        } else if (payType == 1) {
            payByAlipay();
        } else if (payType == 10) {
            payByJd();
        }
    }

    private void payByWechat() {
        if (NetworkUtil.INSTANCE.isNetworkAvailable(getContext())) {
            ((PayLessonView) getView()).showLoading();
            ((com.zenletia.galtabex.lesson.buy.model.PayLessonModel) getCurrentModel()).requestWxPay(
                    buildPayParams(),
                    new SuperRetrofit.ResultCallback<WxPayEntity>() {
                        @Override
                        public void onSuccess(WxPayEntity result) {
                            // Registered right before WeChat pay is launched so the result
                            // broadcast reaches WeixinPayReceiver, which unregisters itself when
                            // it receives it.
                            getContext().registerReceiver(weixinReceiver, new IntentFilter("com.duozhi.galtabex.ACTION_WEIXIN_PAY"));
                            PayUtil.wechatPay(getContext(), result.payInfo);
                            onEvent("HomePage_Buy_ChoosePay_clickGo", "Success");
                            weixinOrderNo = result.orderNo;
                        }

                        @Override
                        public void onError(int code, String msg) {
                            if (getContext() != null && code == 40003) {
                                ToastUtils.show(KcApplicationDelegate.instance.getAppContext(),
                                        R.string.course_sold_out, false);
                            }
                            onEvent("HomePage_Buy_ChoosePay_clickGo", "Error");
                        }
                    }
            );
        } else {
            ToastUtils.show(KcApplicationDelegate.instance.getAppContext(),R.string.net_disable);
        }
    }

    private boolean isWechatInstalled() {
        // Scans every installed package for the WeChat package name; a null list counts as not
        // installed.
        List<PackageInfo> packages = getContext().getPackageManager().getInstalledPackages(0);
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                if (packages.get(i).packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    public void selectAlipay() {
        this.payType = 1;
    }

    public void selectWechat() {
        this.payType = 2;
    }

    public void selectJdPay() {
        this.payType = 10;
    }

    @Override
    public void onPayResult(final PayUtil.PAY_STATE state, final String orderNo) {
        this.payState = state;
        // SUCCESS and PENDING both lead to a server status check rather than ending the flow,
        // while FAIL shows the failure and resets the pay view. Posting to the main thread keeps
        // view updates there whichever thread delivered the result.
        switch (state) {
            case SUCCESS:
            case PENDING:
                Handlers.main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isViewAttached()) {
                            ((PayLessonView) getView()).hideLoading();
                            // queryAllPayStatus calls all three queries, but each acts only when
                            // payType matches and its order number is set, so only the active
                            // channel is polled.
                            queryAllPayStatus();
                        }
                    }
                });
                break;
            case FAIL:
                Handlers.main.post(new Runnable() {
                    @Override
                    public void run() {
                        onEvent("HomePage_Buy_ChoosePay_clickGo_payResult", "Fail");
                        if (isViewAttached()) {
                            ((PayLessonView) getView()).showPayFailed();
                            ((PayLessonView) getView()).resetPayView();
                            ((PayLessonView) getView()).hideLoading();
                        }
                    }
                });
                break;
        }
    }

    public com.zenletia.galtabex.lesson.buy.model.PayLessonModel createModel() {
        return new com.zenletia.galtabex.lesson.buy.model.PayLessonModelImpl(this);
    }

    public void queryAlipayStatus() {
        if (this.isPayStateReady() && this.payType == 1 && !TextUtils.isEmpty(alipayOrderNo)) {
            ((PayLessonView) getView()).showPayChecking();
            checkPayResult(alipayOrderNo, MAX_CHECK_TIMES);
        }
    }

    public void queryWeixinStatus() {
        if (this.isPayStateReady() && this.payType == 2 && !TextUtils.isEmpty(weixinOrderNo)) {
            ((PayLessonView) getView()).showPayChecking();
            checkPayResult(weixinOrderNo, MAX_CHECK_TIMES);
        }
    }

    public void queryJdPayStatus() {
        if (this.isPayStateReady() && this.payType == 10 && !TextUtils.isEmpty(jdOrderNo)) {
            ((PayLessonView) getView()).showPayChecking();
            checkPayResult(jdOrderNo, MAX_CHECK_TIMES);
        }
    }

    /**
     * Because && binds tighter than ||, Alipay is ready when the pay UI was launched and is no
     * longer paying, or when a result was recorded. WeChat is ready when not paying or when a
     * result was recorded. JD is always ready. For example, Alipay with payState SUCCESS is ready
     * even while isPaying() is true.
     */
    public boolean isPayStateReady() {
        if (this.payType == 1) {
            return ((PayLessonView) getView()).isPayLaunched()
                    && !((PayLessonView) getView()).isPaying()
                    || this.payState != null;
        } else if (this.payType == 2) {
            return !((PayLessonView) getView()).isPaying() || this.payState != null;
        }
        return true;
    }

    public void queryAllPayStatus() {
        queryAlipayStatus();
        queryWeixinStatus();
        queryJdPayStatus();
    }

    /**
     * Each call asks the server once. State 1 means paid and calls onPaySuccess; any other state,
     * or a request error, goes to handlePayCheckFailure with the same remaining count.
     */
    private void checkPayResult(final String orderNo, final int times) {
        Logger.debug(TAG, "check pay " + ((PayLessonView) this.getView()).isPayLaunched());
        SuperRetrofit.sendRequestCall(
                SuperRetrofit.getRequest().checkPayOrder(orderNo),
                this,
                new SuperRetrofit.ResultCallback<PayCheckEntity>() {
                    @Override
                    public void onSuccess(PayCheckEntity result) {
                        if (!isViewAttached()) {
                            return;
                        }
                        if (result.state != 1) {
                            handlePayCheckFailure(orderNo, times);
                        } else {
                            ((PayLessonView) getView()).onPaySuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        handlePayCheckFailure(orderNo, times);
                    }
                });
    }

    private void handlePayCheckFailure(final String orderNo, final int times) {
        // When times is above 1, another check is scheduled after PAY_CHECK_DELAY_MS with times -
        // 1, unless the SDK reported FAIL, in which case the failure is shown. When times reaches
        // 1, which is the tenth attempt when starting from MAX_CHECK_TIMES, the user is sent to
        // the course tab with a pending toast.
        if (times > 1) {
            if (payState != PayUtil.PAY_STATE.FAIL) {
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkPayResult(orderNo, times - 1);
                    }
                }, PAY_CHECK_DELAY_MS);
            } else if (payState != null) {
                ((PayLessonView) getView()).showPayFailed();
            }
        } else {
            ActivityNavigator.switchTab(getContext(), R.id.myCourseTab);
            ToastUtils.show(KcApplicationDelegate.instance.getAppContext(),R.string.pay_oder_pending_toast);
        }
    }

    public void resetPayState(){
        payState = null;
    }

    @Override
    public void onDetach() {

    }

    @Override
    protected void onDestroy() {
        // Removing all pending callbacks keeps scheduled retries from running checkPayResult after
        // the presenter is destroyed.
        getHandler().removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Parses the JSON result string. Only JDP_PAY_SUCCESS maps to SUCCESS; the fail, cancel and
     * nothing statuses all map to FAIL, and any other status is ignored.
     */
    public void handleJdPayResult(String s) {
        Gson gson = new Gson();
        JDPayResult result = gson.fromJson(s,JDPayResult.class);
        Logger.debug("paydebug","result = "+result.payStatus);
        switch (result.payStatus){
            case "JDP_PAY_SUCCESS"://成功
                onPayResult(PayUtil.PAY_STATE.SUCCESS, jdOrderNo);
                break;
            case "JDP_PAY_FAIL"://失败
                onPayResult(PayUtil.PAY_STATE.FAIL, jdOrderNo);
                break;
            case "JDP_PAY_CANCEL"://取消
                onPayResult(PayUtil.PAY_STATE.FAIL, jdOrderNo);
                break;
            case "JDP_PAY_NOTHING":
                onPayResult(PayUtil.PAY_STATE.FAIL, jdOrderNo);
                break;
        }
    }

    /**
     * Receives the WeChat pay broadcast, whose pay_result extra holds a PAY_STATE. It unregisters
     * itself before reporting, so each registration made in payByWechat is matched by one
     * unregistration.
     */
    public class WeixinPayReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            PayUtil.PAY_STATE result = (PayUtil.PAY_STATE) intent.getSerializableExtra("pay_result");
            if (getContext() != null && weixinReceiver != null) {
                getContext().unregisterReceiver(weixinReceiver);
            }
            onPayResult(result, weixinOrderNo);
        }
    }
}
