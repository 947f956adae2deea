/*
 * Owns the current address for the pay page and keeps an AddressView in step with it. attach puts
 * the view into a parent and starts a background fetch of the saved address. onActivityResult
 * applies the address page's result for request code 610. Every update stores the value in
 * addressData, redraws the view if one is attached and cancels any fetch still pending, so a fetch
 * that finishes late cannot overwrite the user's choice. The subscription is also disposed when
 * the registered lifecycle owner is destroyed.
 */
package com.vallenix.android.module.pay.huabei.view.address;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.module.address.data.Address;
import com.vallenix.android.retrofit.data.BaseRsp;

import unnamed.AddressApi;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ViewUtils5;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.MutableLiveData;

/**
 * 地址展示和编辑页
 */
public class AddressViewRender implements LifecycleObserver {

    public Disposable disposable;
    public MutableLiveData<Address> addressData = new MutableLiveData<>();
    public AddressView addressView;

    public AddressViewRender(LifecycleOwner lifecycleProvider) {
        lifecycleProvider.getLifecycle().addObserver(this);
    }

    /**
     * Reads the LiveData value, which postValue sets only once its posted task runs on the main
     * thread. A check made right after updateAddress may therefore still see the previous value.
     */
    public boolean hasAddress() {
        if (addressData.getValue() != null) {
            return true;
        }

        ToastUtils.showShort("请填写地址信息");
        return false;
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 610 为 AddressView 打开地址页时的请求码，结果码 1000 时清空地址
        if (requestCode != 610) {
            return;
        }
        if (Activity.RESULT_OK == resultCode && data != null) {
            Address selectedAddress = data.getParcelableExtra("address");
            updateAddress(selectedAddress);
        }
        else if (1000 == resultCode) {
            updateAddress(null);
        }
    }

    public final void updateAddress(Address selectedAddress) {
        addressData.postValue(selectedAddress);
        if (addressView != null) {
            addressView.setAddress(selectedAddress);
        }

        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }

            disposable = null;
        }
    }

    /**
     * Clears the parent first so that calling attach again does not leave two cards in the parent.
     */
    public void attach(ViewGroup parent, AddressView addressView) {
        parent.removeAllViews();
        ViewUtils5.addView(parent, addressView);

        this.addressView = addressView;
        disposable = AddressApi.getInstance().getAddress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleResponse);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * Failed responses are ignored, which leaves the address as it was.
     */
    private void handleResponse(BaseRsp<Address> response) throws Exception {
        if (response.isSuccess()) {
            updateAddress(response.getData());
        }
    }

    public Address getAddress() {
        return addressData.getValue();
    }
}
