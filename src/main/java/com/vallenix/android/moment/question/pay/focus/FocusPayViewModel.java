/*
 * Holds the focus product list for the focus pay screen. loadProducts requests the list from
 * QaProductApi, tags each product with the bizContext given at construction, picks one default
 * selection and posts the list to productsLiveData. An HTTP error posts null instead, so observers
 * must accept a null list. The nested factory is how the screen passes bizContext in, because the
 * view model has no no-argument constructor.
 */
package com.vallenix.android.moment.question.pay.focus;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.moment.question.pay.MomentProductInfo;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import unnamed.QaProductApi;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ViewModelDefaults;

public class FocusPayViewModel extends ViewModel {

    public MutableLiveData<List<MomentProductInfo>> productsLiveData = new MutableLiveData<>();
    public String bizContext;

    public FocusPayViewModel(String bizContext) {
        this.bizContext = bizContext;
    }

    public void loadProducts() {
        QaProductApi
                .getInstance()
                .listFocusProducts()
                .subscribe(new BaseRspObserver<List<MomentProductInfo>>() {
                    @Override
                    public void onHttpError(int httpStatusCode, Throwable throwable) {
                        super.onHttpError(httpStatusCode, throwable);
                        productsLiveData.postValue(null);
                    }

                    @Override
                    public void onRspData(@NonNull List<MomentProductInfo> data) {
                        // Only the first recommended product is selected, and later recommended
                        // ones stay unselected. Example: recommend flags [false, true, true]
                        // select index 1 only.
                        boolean hasSelected = false;
                        for (MomentProductInfo momentProductInfo : data) {
                            momentProductInfo.setBizContext(bizContext);
                            if (momentProductInfo.isRecommend() && !hasSelected) {
                                momentProductInfo.setSelected(true);
                                hasSelected = true;
                            }
                        }
                        // When no product is recommended, the first one becomes the default. An
                        // empty list is posted as it is, with nothing selected.
                        if (!hasSelected && !data.isEmpty()) {
                            data.get(0).setSelected(true);
                        }
                        productsLiveData.postValue(data);
                    }

                });
    }

    public MutableLiveData<List<MomentProductInfo>> getProducts() {
        return productsLiveData;
    }


    public static class FocusPayViewModelFactory implements ViewModelProvider.Factory {

        public final String replierIdOrBizContext;

        /**
         * The value is passed unchanged to FocusPayViewModel as its bizContext.
         */
        public FocusPayViewModelFactory(String replierIdOrBizContext) {
            this.replierIdOrBizContext = replierIdOrBizContext;
        }

        @Override
        @NonNull
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            //noinspection unchecked
            return (T) new FocusPayViewModel(replierIdOrBizContext);
        }

        @Override
        public ViewModel create(Class modelClass, CreationExtras extras) {
            // The extras-aware overload delegates to ViewModelDefaults, passing this factory
            // along.
            return ViewModelDefaults.create(this, modelClass, extras);
        }
    }
}
