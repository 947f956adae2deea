/*
 * Pages goods search results by offset: the page key counts the items loaded so far, starting at
 * 0. The keyword, four filters and location id are held here and sent with every searchGoods
 * request. setKeyword and setLocationId start a fresh load through reload, while setFilters only
 * marks the state dirty so that the next setKeyword or reload picks it up. Sale guides are cached
 * per lecture id, and the cache is cleared on every initial load.
 */
package com.vallenix.android.ke.sale.search;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.Goods;
import com.vallenix.android.business.salecenter.data.SaleGuide;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiRspContentException;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CollectionUtils;
import io.reactivex.Observable;
import unnamed.PagingViewModel;
import unnamed.ServiceLocator6;
import unnamed.ServiceLocator9;
import unnamed.StringUtils5;

public class SearchLectureViewModel extends PagingViewModel<Goods, Integer> {
    private final String prefix;
    /**
     * Keyed by spec or SPU lecture id; only lists the server actually returned are stored.
     */
    private final Map<Long, List<SaleGuide>> saleGuides = new HashMap<>();

    private String keyword;

    private String filterSubject;
    private String filterStage;
    private String filterRegion;
    private String filterCategory;
    // 标识筛选条件是否变化，变化后即使关键词为空也需要刷新
    private boolean dirty;
    /**
     * Starts at 0, so a first location id of 0 causes no reload.
     */
    private int locationId;

    /**
     * Set from each successful page response, and reset to 0 by reload.
     */
    private int total;

    public SearchLectureViewModel(String prefix) {
        this.prefix = prefix;
    }

    /**
     * All four values are always stored, but dirty is raised only if at least one differs. For
     * example, reapplying the same category and subject with unchanged stage and region leaves
     * dirty as it was.
     */
    public void setFilters(final String category, final String subject, final String stage, final String region) {
        if (!StringUtils5.isEqual(this.filterCategory, category)
                || !StringUtils5.isEqual(this.filterSubject, subject)
                || !StringUtils5.isEqual(this.filterStage, stage)
                || !StringUtils5.isEqual(this.filterRegion, region)) {
            dirty = true;
        }
        this.filterCategory = category;
        this.filterSubject = subject;
        this.filterStage = stage;
        this.filterRegion = region;
    }

    /**
     * 设置搜索关键词
     */
    public void setKeyword(String keyword) {
        // Both conditions must hold. With no filters, an empty keyword is ignored and the old
        // keyword stays; an unchanged "abc" reloads only when dirty is set.
        if ((CollectionUtils.isNotEmpty(keyword) || !areFiltersEmpty())
                && (!TextUtils.equals(this.keyword, keyword) || dirty)) {
            this.keyword = keyword;
            reload();
        }
    }

    public void setLocationId(int newLocationId) {
        if (locationId != newLocationId) {
            locationId = newLocationId;
            reload();
        }
    }

    /**
     * True only when all four filters are empty.
     */
    public boolean areFiltersEmpty() {
        return CollectionUtils.isEmpty(filterCategory) &&
                CollectionUtils.isEmpty(filterSubject) &&
                CollectionUtils.isEmpty(filterStage) &&
                CollectionUtils.isEmpty(filterRegion);
    }


    /**
     * A cached list returns at once. After a failed request, or a response with null data, an
     * empty list is returned and nothing is cached, so the next call requests again.
     */
    public Observable<List<SaleGuide>> getSaleGuides(long specOrSpuLectureId) {
        List<SaleGuide> list = this.saleGuides.get(specOrSpuLectureId);
        if (list != null) {
            return Observable.just(list);
        }

        return ServiceLocator6.getService()
                .listSaleGuides(specOrSpuLectureId, 100, 0)
                .onErrorReturnItem(new BaseRsp<>())
                .map(rsp -> {
                    List<SaleGuide> guides = rsp.getData();
                    if (guides != null) {
                        this.saleGuides.put(specOrSpuLectureId, guides);
                        return guides;
                    }
                    return new ArrayList<>();
                });
    }

    @Override
    public void loadPage(@NonNull LoadType loadType, @NonNull Integer pageKey, int pageSize, @NonNull PageLoadCallback<Goods> callback) {
        // Guides are dropped on every initial load, so reopened results fetch fresh ones; appended
        // pages keep them.
        if (loadType == LoadType.INIT) {
            saleGuides.clear();
        }
        ServiceLocator9.getService().searchGoods(prefix,
                        keyword, locationId, filterSubject, filterRegion, filterCategory, filterStage, pageKey, pageSize)
                .subscribe(new BaseApiObserver<BaseRsp<List<Goods>>>() {

                    @Override
                    public void onHttpError(int code, Throwable e) {
                        super.onHttpError(code, e);
                        callback.onError(e);
                    }

                    @Override
                    public void onApiData(@NonNull BaseRsp<List<Goods>> rsp) {
                        if (!rsp.isSuccess()) {

                            // A response that is not a success is turned into an exception and
                            // passed through the base observer's HTTP-error handling, so both
                            // failure paths look alike to the base class and to the paging
                            // callback.
                            ApiRspContentException e = new ApiRspContentException(rsp.getCode(), rsp.getMessage());
                            super.onHttpError(rsp.getCode(), e);
                            callback.onError(e);
                            return;
                        }

                        // total is stored before onSuccess, so listeners that run after success
                        // read the new value.
                        total = rsp.getTotal();
                        callback.onSuccess(rsp.getData());
                    }
                });
    }

    public void reload() {
        // total resets even when no load starts. For example, a location change with an empty
        // keyword and nothing dirty leaves total at 0 and sends no request.
        total = 0;
        if (!TextUtils.isEmpty(keyword) || dirty) {
            // Cleared before loading so a reload started while this load runs is not forced again
            // by the same filter change.
            dirty = false;
            loadInitialDefault();
        }
    }

    @NonNull
    @Override
    public Integer createInitialKey() {
        return 0;
    }

    @NonNull
    @Override
    public Integer computeNextKey(@NonNull Integer currentKey, @Nullable List<Goods> items) {
        // Offset paging: key 0 with 20 items gives 20. Null items keep the key unchanged.
        if (items != null) {
            return currentKey + items.size();
        }
        return currentKey;
    }

    public int getLocationId() {
        return locationId;
    }

    public int getTotal() {
        return total;
    }
}
