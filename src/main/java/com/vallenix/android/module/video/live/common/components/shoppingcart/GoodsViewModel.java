/*
 * Loads pages of goods for one sale position through the API service and uses item offsets as page
 * keys. Keys start at 0 and advance by the size of each loaded page. A negative sale position id
 * returns a null success at once, with no request. Responses and HTTP errors come back on the main
 * thread to the paging callback.
 */
package com.vallenix.android.module.video.live.common.components.shoppingcart;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.Goods;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import unnamed.ApiServiceProvider;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PagingViewModel;

public class GoodsViewModel extends PagingViewModel<Goods, Integer> {
    public final int salePositionId;

    public GoodsViewModel(int salePositionId) {
        this.salePositionId = salePositionId;
    }

    @Override
    public void loadPage(@NonNull LoadType type, @NonNull Integer pageKey, int pageSize,
                         @NonNull PagingViewModel.PageLoadCallback<Goods> callback) {
        // ShoppingCartComponent passes -1 when the episode hides its sale position, so the list
        // loads as empty.
        if (salePositionId < 0) {
            callback.onSuccess(null);
            return;
        }

        ApiServiceProvider.getApiService()
                .getContentList(salePositionId, pageKey, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<List<Goods>>() {
                    @Override
                    public void onHttpError(int code, Throwable error) {
                        // The base observer's HTTP error handling runs first, and then the error
                        // is passed to the paging callback.
                        super.onHttpError(code, error);
                        callback.onError(error);
                    }

                    @Override
                    public void onRspData(@NonNull List<Goods> rsp) {
                        callback.onSuccess(rsp);
                    }
                });
    }

    @NonNull
    @Override
    public Integer createInitialKey() {
        return 0;
    }

    @NonNull
    @Override
    public Integer computeNextKey(@NonNull Integer pageKey, @Nullable List<Goods> currentPageData) {
        // The key counts items, not pages. Key 0 with 20 items loaded gives 20, and key 20 with 20
        // more gives 40. Null page data keeps the current key.
        return currentPageData != null ? pageKey + currentPageData.size() : pageKey;
    }
}
