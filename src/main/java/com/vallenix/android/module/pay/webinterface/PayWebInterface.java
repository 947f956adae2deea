/*
 * Exposes a JavaScript bridge object named hybridPayment that lets a web page start a WeChat or
 * Alipay payment for an order and get the outcome back through window callbacks. showPayment
 * parses the page's JSON into Param, picks a trade channel from its type and calls payWithType.
 * payWithType needs the current top activity to be an FbActivity. It builds a PayResultView whose
 * overrides turn payment outcomes into window.onPaySuccess, window.onPayCancel or window.onPayFail
 * calls on the same WebView, and then drives a PayPresenter to pay by order ID.
 */
package com.vallenix.android.module.pay.webinterface;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.vallenix.android.business.pay.PayApis;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.pay.huabei.pay.PayPresenter;
import com.vallenix.android.module.pay.huabei.pay.PayResultView;
import com.vallenix.android.webview.JsMethodManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONObject;

import unnamed.JsonUtils;

public class PayWebInterface extends JsMethodManager.JsBridgeBase {

    private final static String NAME = "hybridPayment";

    public PayWebInterface(WebView webView) {
        super(webView);
    }

    @Override
    public String getJsClassName() {
        return NAME;
    }

    public static class Param extends BaseData {
        private String orderId;
        private String prefix;
        private String type;

        private Param() {}

        public static String typeOf(Param param) {
            return param.type;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPrefix() {
            return prefix;
        }

        public String getType() {
            return type;
        }
    }

    private static final int REQ_PAY = 2329;

    /**
     * When there is no top activity, or it is not an FbActivity, this returns with no payment and
     * no page callback, because the result view needs FbActivity's dialog manager.
     */
    private void payWithType(PayApis.TradeChannel channel, String prefix, String orderId) {
        Activity startActivity = ActivityUtils.getTopActivity();
        if (startActivity == null) {
            return;
        }
        if (!(startActivity instanceof FbActivity)) {
            return;
        }
        FbActivity activity = ((FbActivity) startActivity);
        // Each outcome first dismisses the activity's current dialog and then reports to the page
        // by loading a javascript: URL in the WebView; each script is also passed to
        // SensorsDataAutoTrackHelper.loadUrl2.
        PayResultView payView = new PayResultView(activity, null) {
            @Override
            public void onPayError(Throwable t) {
                activity.getDialogManager3().dismissCurrent();

                if (t instanceof PayPresenter.PayException) {
                    PayPresenter.PayException exp = (PayPresenter.PayException) t;
                    // 30: cancelled by the user, 42: Alipay app not installed
                    switch (exp.reason) {
                        case 30:
                            webView.loadUrl("javascript:window.onPayCancel()");
                            SensorsDataAutoTrackHelper.loadUrl2(webView, "javascript:window.onPayCancel()");
                            break;
                        case 42:
                            webView.loadUrl("javascript:window.onPayFail(\"请先安装支付宝应用\")");
                            SensorsDataAutoTrackHelper.loadUrl2(webView, "javascript:window.onPayFail(\"请先安装支付宝应用\")");
                            break;
                        default:
                            // Any other reason sends exp.detail as a JSON-quoted string, so quotes
                            // or backslashes in it cannot break the script; a null detail becomes
                            // the text "null", giving onPayFail("null").
                            String script = "javascript:window.onPayFail(" + JSONObject.quote(String.valueOf(exp.detail)) + ")";
                            webView.loadUrl(script);
                            SensorsDataAutoTrackHelper.loadUrl2(webView, script);
                            break;
                    }
                } else {
                    // Errors that are not PayException get PayResultView's default handling, and
                    // no page callback is sent from here.
                    super.onPayError(t);
                }
            }

            @Override
            public void onPaySuccess(String result) {
                activity.getDialogManager3().dismissCurrent();
                webView.loadUrl("javascript:window.onPaySuccess()");
                SensorsDataAutoTrackHelper.loadUrl2(webView, "javascript:window.onPaySuccess()");
            }
        };
        PayPresenter presenter = new PayPresenter(activity, payView);
        // The runnable is stored on the view through setFinishCallback and also run once right
        // away, which starts payment of orderId on the chosen channel.
        Runnable finishCallback = () -> {
            presenter.payWithOrderId(channel, orderId, null);
        };
        payView.setFinishCallback(finishCallback);
        finishCallback.run();
    }

    @JavascriptInterface
    public void showPayment(String json) {
        Param param = JsonUtils.fromJson5(json, Param.class);
        if (TextUtils.isEmpty(Param.typeOf(param))) {
            ToastUtils.showShort("没有指定支付方式");
        } else {
            // The match is exact and case sensitive: "weixin" maps to WEIXIN and "ali" to ALIPAY,
            // and anything else only shows a toast, with no page callback.
            switch (Param.typeOf(param)) {
                case "weixin":
                    payWithType(PayApis.TradeChannel.WEIXIN,
                            param.getPrefix(),
                            param.getOrderId());
                    break;
                case "ali":
                    payWithType(PayApis.TradeChannel.ALIPAY,
                            param.getPrefix(),
                            param.getOrderId());
                    break;
                default:
                    ToastUtils.showShort("不支持该方式支付");
                    break;
            }
        }
    }
}
