/*
 * Pay screen for route /jingpinban/pay that adds post-payment routing to the sale-center pay
 * activity. createViewModel wraps a PayPresenter whose callback reports paying and success events
 * tagged with "source", and calls dispatchPayResult on success. That method fetches the purchased
 * product's lecture summary. If it is online, the product is unknown or the request fails,
 * onPaySuccess opens the course home with the flag true; otherwise the home opens with false. Both
 * paths set RESULT_OK and then either show an agreement sign dialog for a positive agreement id or
 * finish.
 */
package com.vallenix.android.module.jingpinban.buy;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.jingpinban.common.PrimeLectureBrief;
import com.vallenix.android.module.jingpinban.utils.RouterUtils;
import com.vallenix.android.module.pay.data.PreOrderInfoHelper;
import com.vallenix.android.module.pay.huabei.SaleCenterPayActivity;
import com.vallenix.android.module.pay.huabei.pay.PayPresenter;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.concurrent.atomic.AtomicReference;

import com.vallenix.android.business.pay.PayApis;
import unnamed.AnalyticsTracker;
import unnamed.ApiRequest;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PhoneTimeErrorObserver;
import unnamed.ProductItem;
import unnamed.Router;
import io.reactivex.schedulers.Schedulers;
import unnamed.ShareUrls;
import unnamed.ViewHelper;

@Route("/jingpinban/pay")
public class JPBPayActivity extends SaleCenterPayActivity {

    /**
     * Both fields are filled from the route's request parameters; when "source" is absent,
     * String.valueOf sends the text "null" to analytics.
     */
    @RequestParam
    private String tiCourse;

    @RequestParam
    private String source;

    @Override
    public PayViewModel createViewModel() {
        // The callback is built before the view model it must reach, so it reads it through this
        // reference. It is filled only after construction below, and dispatchPayResult treats a
        // null target as having no product.
        AtomicReference<PayViewModel> viewModelRef = new AtomicReference<>();

        PayPresenter paymentManager = new PayPresenter(this, new PayCallback(this, null) {
            @Override
            public void onPaySuccess(String planTime) {
                super.onPaySuccess(planTime);
                // super runs first so the base success handling is done before routing away from
                // this screen.
                dispatchPayResult(viewModelRef.get());
                AnalyticsTracker.trackById(10060024L, "source", String.valueOf(source));
            }

            @Override
            public void onPaying() {
                super.onPaying();
                AnalyticsTracker.trackById(10060025L, "source", String.valueOf(source));
            }
        });
        PayViewModel viewModel = new PayViewModel(paymentManager);
        viewModelRef.set(viewModel);
        return viewModel;
    }

    public final void dispatchPayResult(PayViewModel target) {
        // All fallback branches share this runnable, so every fallback ends in the same routing as
        // a normal success.
        Runnable onPaySuccess = () -> onPaySuccess(target);
        if (target == null) {
            onPaySuccess.run();
            return;
        }
        // The current LiveData value is read once; with no item or no product there is nothing to
        // look up, so the success path runs at once.
        ProductItem result = target.getProductItemLiveData().getValue();
        if (result == null || result.getProduct() == null) {
            onPaySuccess.run();
            return;
        }
        // The loading dialog shown here is dismissed in onFinish.
        getDialogManager3().show2(this, this.getString(com.vallenix.android.module.jingpinban.R.string.loading));
        ShareUrls.getShareConfig()
                .getContentPrimeLectureSummary(result.getProduct().getProductId(),
                        result.getProduct().getContentType())
                .subscribe(new BaseRspObserver<PrimeLectureBrief>() {

                    @Override
                    public void onRspData(@NonNull PrimeLectureBrief data) {
                        // An online summary is treated as an ordinary success.
                        if (data.isOnline()) {
                            onPaySuccess.run();
                            return;
                        }
                        // For a summary that is not online, the course home opens with the flag
                        // false; after that, the same agreement-or-finish step as onPaySuccess
                        // follows.
                        Router.getInstance().open(JPBPayActivity.this,
                                RouterUtils.buildTiHomeRequest(tiCourse, 0L, false, source));
                        setResult(RESULT_OK);
                        long agreementId = 0;
                        // agreementId stays 0 when the pre-order has no agreement info, and any
                        // value of 0 or less ends in finish() rather than a dialog.
                        if (PreOrderInfoHelper.getAgreementPreOrderInfo(target.getProductItemLiveData().getValue().getPreOrderInfo()) != null) {
                            agreementId = PreOrderInfoHelper.getAgreementPreOrderInfo(target.getProductItemLiveData().getValue().getPreOrderInfo()).getAgreementId();
                        }
                        if (agreementId > 0) {
                            showAgreementDialog(getSelf(), agreementId);
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onFinish() {
                        getDialogManager3().dismissCurrent();
                    }

                    // An HTTP error still ends on the success path, so the user leaves the pay
                    // screen after paying.
                    @Override
                    public void onHttpError(int errCode, Throwable error) {
                        onPaySuccess.run();
                    }
                });
    }

    // 支付成功之后的反馈
    private void onPaySuccess(PayViewModel viewModel){
        // The course home opens with the flag true and the same source the screen was opened with.
        Router.getInstance().open(this, RouterUtils.buildTiHomeRequest(tiCourse, 0L, true, source));
        setResult(RESULT_OK);
        long agreementId = 0;
        // With an agreement id of 7, the dialog is shown and the activity stays open until it is
        // closed; with no agreement info, the id stays 0 and the activity finishes now.
        if (PreOrderInfoHelper.getAgreementPreOrderInfo(viewModel.getProductItemLiveData().getValue().getPreOrderInfo()) != null) {
            agreementId = PreOrderInfoHelper.getAgreementPreOrderInfo(viewModel.getProductItemLiveData().getValue().getPreOrderInfo()).getAgreementId();
        }
        if (agreementId > 0) {
            showAgreementDialog(getSelf(), agreementId);
        } else {
            finish();
        }
    }

    /**
     * Fetches the agreement URL for business "gwy" on the IO scheduler and shows the sign dialog
     * on the main thread; it is static, so it only needs the activity passed in.
     */
    public static void showAgreementDialog(FbActivity activity, long agreementId) {
        PayApis.getInstance().getAgreementUrl("gwy", agreementId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PhoneTimeErrorObserver<BaseRsp<String>>() {
                    @Override
                    public void onNext(BaseRsp<String> entity) {
                        super.onNext(entity);
                        // A null or unsuccessful response shows nothing and leaves the activity
                        // open.
                        if (entity != null && entity.isSuccess()) {
                            new BaseDialog(activity, activity.getDialogManager3(), null) {
                                @SensorsDataInstrumented
                                private void onCloseClick(FbActivity activity, View v) {
                                    dismiss();
                                    activity.finish();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }

                                @SensorsDataInstrumented
                                private void onSignClick(BaseRsp<String> entity, FbActivity activity, View v) {
                                    // Signing opens the agreement page with editable false and
                                    // dismisses only the dialog, so the activity stays open.
                                    ApiRequest.Builder builder = new ApiRequest.Builder()
                                            .setUrl("/pay/agreement")
                                            .putParam("agreementUrl", entity.getData())
                                            .putParam("editable", false);
                                    Router.getInstance().open(activity, builder.build());
                                    dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }

                                @Override
                                public void onCreate(Bundle savedInstanceState) {
                                    super.onCreate(savedInstanceState);
                                    View contentView = getLayoutInflater().inflate(R.layout.pay_product_sign_dialog, null);
                                    // Both buttons are bound before setContentView, and each
                                    // handler receives the activity and response it needs.
                                    new ViewHelper(contentView)
                                            .setOnClickListener(R.id.pay_succ_close, v -> onCloseClick(activity, v))
                                            .setOnClickListener(R.id.sign, v -> onSignClick(entity, activity, v));
                                    setContentView(contentView);
                                }
                            }.show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure only a toast is shown; the activity is not finished.
                        ToastUtils.showShort("协议url获取失败");
                    }
                });
    }

}
