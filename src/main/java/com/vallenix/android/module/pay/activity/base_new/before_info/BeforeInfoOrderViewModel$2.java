/*
 * Handles the response of a call that reports whether the user has already filled a form. It
 * copies that boolean onto the product hub and publishes the hub through the result LiveData of
 * serviceHelper. Both public fields must be set before the request is subscribed, because the
 * callbacks read them directly.
 */
package com.vallenix.android.module.pay.activity.base_new.before_info;

import androidx.annotation.NonNull;

import com.vallenix.android.module.pay.activity.base_new.ProductHub;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import unnamed.OrderAddressViewModel;

class BeforeInfoOrderViewModel$2 extends BaseApiObserver<BaseRsp<Boolean>> {
    public ProductHub productHub;
    public OrderAddressViewModel serviceHelper;

    @Override
    public void onApiData(@NonNull BaseRsp<Boolean> baseRsp) {
        if (baseRsp != null && baseRsp.isSuccess()) {
            if (this.productHub instanceof BeforeInfoProductHub) {
                ((BeforeInfoProductHub) this.productHub).setHasUserFillForm(baseRsp.getData().booleanValue());
            }
            // Runs only on a successful response, so observers of the LiveData see no new hub
            // after a failed or error reply.
            OrderAddressViewModel.resultLiveData(this.serviceHelper).postValue(this.productHub);
        }
    }

    @Override
    public void onHttpError(int i, Throwable th) {
        super.onHttpError(i, th);
        // Resets the flag to false after a failed call; unlike the success path, nothing is
        // posted.
        if (this.productHub instanceof BeforeInfoProductHub) {
            ((BeforeInfoProductHub) this.productHub).setHasUserFillForm(false);
        }
    }
}
