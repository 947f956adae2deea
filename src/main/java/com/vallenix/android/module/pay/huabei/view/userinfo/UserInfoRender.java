/*
 * Keeps track of whether the user has filled in the personal-information form needed for a
 * purchase. It ties that state to a small status view. After bind, a tap opens a web form with
 * request code 620, and the matching onActivityResult queries the server again. The server's
 * answer then updates both infoFilled and the view's label. The object observes its owner's
 * lifecycle so the pending request is disposed on destroy.
 */
package com.vallenix.android.module.pay.huabei.view.userinfo;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.salecenter.data.Product;
import com.vallenix.android.module.pay.data.PreOrderInfoWrapper;
import com.vallenix.android.module.pay.data.PreOrderInfoHelper;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ActivityUtils;
import com.vallenix.android.business.pay.PayApis;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.Router;
import io.reactivex.schedulers.Schedulers;
import unnamed.ApiHosts;
import unnamed.ApiRequest;
import unnamed.ViewUtils5;

public class UserInfoRender implements LifecycleObserver {
    /**
     * Used both in the form URL and in the status request. It must be changed before bind to
     * affect the first request.
     */
    public int sceneType = 1;

    public UserInfoView userInfoView;

    /**
     * Holds only the latest request; a new request disposes the old one, so a stale reply cannot
     * overwrite a newer one.
     */
    public Disposable requestDisposable;

    /**
     * Stays false until a successful response arrives, so checkInfoFilled blocks payment while the
     * request is pending.
     */
    public boolean infoFilled = false;

    public Product product;
    public String bizFrom;
    public PreOrderInfoWrapper preOrderInfo;


    /**
     * Registering here means onDestroy runs on the owner's ON_DESTROY without any manual call.
     */
    public UserInfoRender(LifecycleOwner lifecycleProvider) {
        lifecycleProvider.getLifecycle().addObserver(this);
    }

    public void bind(ViewGroup wrapper, UserInfoView userInfoView, String bizFrom, Product product, PreOrderInfoWrapper preOrderInfo) {
        // Clears the wrapper first so calling bind again does not stack several views.
        wrapper.removeAllViews();
        ViewUtils5.attach(wrapper, userInfoView);

        this.userInfoView = userInfoView;
        this.bizFrom = bizFrom;
        this.product = product;
        // Kept so onActivityResult can repeat the request with the same arguments; bind must run
        // before a result comes back.
        this.preOrderInfo = preOrderInfo;


        userInfoView.setOnClickListener(v -> {
            openUserInfoPage(wrapper, bizFrom, product, preOrderInfo, v);

        });

        requestInfoStatus(bizFrom, product, preOrderInfo);
    }

    @SensorsDataInstrumented
    private void openUserInfoPage(ViewGroup wrapper, String bizFrom, Product product, PreOrderInfoWrapper preOrderInfo, View v) {
        Router.getInstance().open(ActivityUtils.getActivity(wrapper),
                new ApiRequest.Builder()
                        .setUrl("/browser")
                        .setRequestCode(620)
                        .putParam("url", buildUserInfoUrl(bizFrom, product.getProductId(), product.getContentType(), sceneType, PreOrderInfoHelper.getUserInfoPreOrderInfo(preOrderInfo).getAffiliatedItems()))
                        .build());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The path puts sceneType before contentType, unlike the parameter order: host, bizFrom "a",
     * productId 42, sceneType 1, contentType 3, items "x" gives host/#/userInfo/a/42/1/3/x.
     */
    public static String buildUserInfoUrl(String bizFrom, long productId, int contentType, int sceneType, String affiliatedItems) {
        return String.format("%s/#/userInfo/%s/%s/%s/%s/%s", ApiHosts.webHost, bizFrom, productId, sceneType, contentType, affiliatedItems);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }
    }

    /**
     * Meant as a gate before paying; it shows a toast and returns false when the form is
     * incomplete.
     */
    public boolean checkInfoFilled() {
        if (!infoFilled) {
            ToastUtils.showShort("请输入个人信息");
        }
        return infoFilled;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Any return from the form page triggers a fresh query, whatever the result code,
            // because the server holds the true state.
            case 620:
                requestInfoStatus(bizFrom, product, preOrderInfo);
                break;
        }
    }

    public final void requestInfoStatus(String bizFrom, Product product, PreOrderInfoWrapper preOrderInfo) {
        if (requestDisposable != null) {
            requestDisposable.dispose();
        }
        // Runs on the io scheduler and delivers on the main thread, since the callback updates a
        // view.
        requestDisposable = PayApis.getInstance().isUserFormFilled(bizFrom, product.getProductId(), product.getContentType(), sceneType, PreOrderInfoHelper.getUserInfoPreOrderInfo(preOrderInfo).getAffiliatedItems())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUserInfoResponse);
    }

    private void onUserInfoResponse(BaseRsp<Boolean> rsp) throws Exception {
        // Unsuccessful replies leave the previous state alone, and a null payload counts as not
        // filled.
        if (rsp.isSuccess()) {
            setInfoFilled(rsp.getData() == null ? false : rsp.getData());
        }
    }

    public final void setInfoFilled(boolean filled) {
        this.infoFilled = filled;
        // The null check lets the state be set before bind attaches a view.
        if (userInfoView != null) {
            userInfoView.updateStatusText(filled);
        }
    }
}
