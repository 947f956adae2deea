/*
 * Loads the products a user can buy to ask a given replier a question and exposes them as
 * LiveData. loadProducts fetches by replierId on the io scheduler and receives on the main thread.
 * It tags each product with bizContext and picks one default selection before posting. Both an
 * HTTP error and an empty response post null, so the observer gets null whenever there are no
 * products.
 */
package com.vallenix.android.moment.question.pay.question;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.moment.question.pay.MomentProductInfo;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import androidx.lifecycle.ViewModel;
import unnamed.CollectionUtils2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.MutableLiveData;
import unnamed.QaProductApi;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ViewModelDefaults;

public class QuestionPayViewModel extends ViewModel {

    public MutableLiveData<List<MomentProductInfo>> productsLiveData = new MutableLiveData<>();
    public long replierId;
    public String bizContext;

    public QuestionPayViewModel(long replierId, String bizContext) {
        this.replierId = replierId;
        this.bizContext = bizContext;
    }

    public void loadProducts() {
        // The replier id fixed at construction decides which ask products are listed.
        QaProductApi.getInstance()
                .listAskProducts(replierId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<List<MomentProductInfo>>() {
                    @Override
                    public void onHttpError(int httpStatusCode, Throwable throwable) {
                        super.onHttpError(httpStatusCode, throwable);
                        productsLiveData.postValue(null);
                    }

                    @Override
                    public void onRspData(@NonNull List<MomentProductInfo> data) {
                        // Checking for emptiness first guarantees that data.get(0) below has an
                        // element to select.
                        if (!CollectionUtils2.isEmpty(data)) {
                            boolean hasSelected = false;
                            for (MomentProductInfo momentProductInfo : data) {
                                momentProductInfo.setBizContext(bizContext);
                                // Only the first recommended product is selected. Example:
                                // recommend flags [true, false, true] select index 0 and leave
                                // index 2 unselected.
                                if (momentProductInfo.isRecommend() && !hasSelected) {
                                    momentProductInfo.setSelected(true);
                                    hasSelected = true;
                                }
                            }
                            // When no product is recommended, the first item becomes the default
                            // selection.
                            if (!hasSelected) {
                                data.get(0).setSelected(true);
                            }
                            productsLiveData.postValue(data);
                        } else {
                            // Unlike in FocusPayViewModel, an empty result is turned into null
                            // here.
                            productsLiveData.postValue(null);
                        }
                    }

                });
    }

    public MutableLiveData<List<MomentProductInfo>> getProducts() {
        return productsLiveData;
    }


    /**
     * create ignores
     * modelClass and always returns a QuestionPayViewModel.
     */
    public static class QuestionPayViewModelFactory implements ViewModelProvider.Factory {

        /**
         * Passed unchanged to each QuestionPayViewModel this factory creates.
         */
        public long replierId;
        public final String bizContext;

        public QuestionPayViewModelFactory(long replierId, String bizContext) {
            this.replierId = replierId;
            this.bizContext = bizContext;
        }

        @Override
        @NonNull
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            //noinspection unchecked
            return (T) new QuestionPayViewModel(replierId, bizContext);
        }

        @Override
        public ViewModel create(Class modelClass, CreationExtras extras) {
            // The extras-aware overload delegates to ViewModelDefaults with this factory.
            return ViewModelDefaults.create(this, modelClass, extras);
        }
    }
}
