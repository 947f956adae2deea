/*
 * Decides whether a product needs an agreement accepted, opens the agreement page through the
 * router, and turns that page's result into a callback. When pre-order info carries agreement
 * data, the agreement URL is fetched first and the page opens with request code 1417. An OK result
 * for 1417 triggers a sign call whose returned id goes to the consumer. When there is no pre-order
 * info and the product itself needs an agreement with a URL, the page opens with code 1416, and an
 * OK result passes 0. Results must be routed into handleAgreementResult for either path to finish.
 */
package com.vallenix.android.business.salecenter;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.salecenter.data.Product;
import com.vallenix.android.module.pay.data.PreOrderInfoHelper;
import com.vallenix.android.module.pay.data.PreOrderInfoWrapper;
import com.vallenix.android.module.pay.data.SignAgreement;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserver;

import com.vallenix.android.business.pay.PayApis;
import unnamed.ApiRequest;
import androidx.core.util.Consumer;
import unnamed.DimenUtils2;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PhoneTimeErrorObserver;
import unnamed.ProductItem;
import unnamed.Router;
import io.reactivex.schedulers.Schedulers;

public class AgreementUtils {
    /**
     * Fills the request from the agreement pre-order info: the agreement id plus the content id
     * and type of both the primary and the signed order content. The call runs on the io scheduler
     * and the observer on the main thread. On failure a toast appears and callback is not called.
     */
    public static void signAgreement(LifecycleOwner lifecycleProvider, String token, PreOrderInfoWrapper preOrderInfo, Consumer<Long> callback) {
        SignAgreement signAgreement = new SignAgreement();
        PreOrderInfoWrapper.PreOrderInfo agreementPreOrderInfo = PreOrderInfoHelper.getAgreementPreOrderInfo(preOrderInfo);
        signAgreement.setAgreementId(agreementPreOrderInfo.getAgreementId());
        signAgreement.setContentId(agreementPreOrderInfo.getPrimaryOrderContent().getContentId());
        signAgreement.setContentType(agreementPreOrderInfo.getPrimaryOrderContent().getContentType());
        signAgreement.setSignedContentId(agreementPreOrderInfo.getSignedOrderContent().getContentId());
        signAgreement.setSignedContentType(agreementPreOrderInfo.getSignedOrderContent().getContentType());
        PayApis.getInstance()
                .signAgreement(token, signAgreement)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseRsp<Long>>(lifecycleProvider) {
                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        DimenUtils2.showToast("同意协议失败");
                    }

                    @Override
                    public void onData(BaseRsp<Long> rsp) {
                        callback.accept(rsp.getData());
                    }
                });
    }

    /**
     * Returns true whenever requestCode is one of the two agreement codes, even if the user backed
     * out, so the caller knows the result was consumed. consumer is called only for RESULT_OK.
     */
    public static boolean handleAgreementResult(LifecycleOwner lifecycleProvider, int requestCode, int resultCode, String token, ProductItem item, Consumer<Long> consumer) {
        if (requestCode == 1416) {
            if (resultCode == Activity.RESULT_OK) {
                // Product-level agreements make no sign call, so 0 is passed in place of a server
                // id.
                consumer.accept(0L);
            }
            return true;
        } else if (requestCode == 1417) {
            if (resultCode == Activity.RESULT_OK) {
                // The 1417 page was opened from pre-order agreement data, so accepting it still
                // needs the sign call. consumer then receives the server's id asynchronously.
                signAgreement(lifecycleProvider, token, item.getPreOrderInfo(), consumer::accept);
            }
            return true;
        }
        return false;
    }

    /**
     * 打开商品协议
     *
     * @param activity    此处必须使用Activity, 因为涉及requestCode
     * @param productItem 商品
     * @return 返回当前商品是否需要打开协议
     */
    public static boolean openAgreement(Activity activity, String token, ProductItem productItem) {
        PreOrderInfoWrapper preOrderInfo = productItem.getPreOrderInfo();
        // This branch returns true at once, before the URL request finishes. The page opens later,
        // and only if the response is present and successful. A response that is present but
        // unsuccessful opens nothing and shows no toast.
        if (PreOrderInfoHelper.hasAgreementPreOrderInfo(preOrderInfo)) {
            long agreementId = PreOrderInfoHelper.getAgreementPreOrderInfo(preOrderInfo).getAgreementId();
            PayApis.getInstance()
                    .getAgreementUrl(token, agreementId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PhoneTimeErrorObserver<BaseRsp<String>>() {
                        @Override
                        public void onNext(BaseRsp<String> rsp) {
                            super.onNext(rsp);
                            if (rsp != null && rsp.isSuccess()) {
                                ApiRequest request = new ApiRequest.Builder()
                                        .setUrl("/pay/agreement")
                                        .putParam("agreementUrl", rsp.getData())
                                        .putParam("editable", true)
                                        .putParam("showNoticeDialog", true)
                                        .setRequestCode(1417)
                                        .build();
                                Router.getInstance().open(activity, request);
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            super.onError(error);
                            ToastUtils.showShort("协议url获取失败");
                        }
                    });
            return true;
        }

        Product product = productItem.getProduct();
        // Because of the preOrderInfo == null condition, a product-level agreement is used only
        // when there is no pre-order info at all. Pre-order info without agreement data skips both
        // branches.
        if (product != null && preOrderInfo == null && product.isNeedAgreement() && !TextUtils.isEmpty(product.getAgreementUrl())) {
            ApiRequest apiRequest = new ApiRequest.Builder()
                    .setUrl("/pay/agreement")
                    .putParam("agreementUrl", product.getAgreementUrl())
                    .putParam("editable", true)
                    .putParam("showNoticeDialog", true)
                    .setRequestCode(1416)
                    .build();
            Router.getInstance().open(activity, apiRequest);
            return true;
        }

        // false tells the caller that no agreement page was started, so it can go on.
        return false;
    }

    public static boolean needsAgreement(ProductItem productItem) {
        if (productItem == null) {
            return false;
        }
        // Mirrors the two conditions in openAgreement without starting any request or page. The
        // two methods must stay in step, or a product could be reported as needing an agreement
        // that openAgreement never opens.
        if (PreOrderInfoHelper.hasAgreementPreOrderInfo(productItem.getPreOrderInfo())) {
            return true;
        }
        Product product = productItem.getProduct();
        return product != null && productItem.getPreOrderInfo() == null && product.isNeedAgreement() && !TextUtils.isEmpty(product.getAgreementUrl());
    }
}
