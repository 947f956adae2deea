/*
 * Loads one lecture set's goods by offset for the paging helper and, on each initial load,
 * separately fetches the set's banner. loadPage on INIT clears the guide cache and requests the
 * banner, which it wraps in a single-banner CourseNav and posts to bannerLiveData. Every page
 * request stores the response's total, which hasMoreData compares with the loaded count. Page keys
 * are item offsets, starting at 0 and advanced by each page's size. loadGuides serves sale guides
 * per course id from a cache that holds only non-null server lists.
 */
package com.vallenix.android.ke.sale.home;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.Banner;
import com.vallenix.android.business.ke.data.CourseNav;
import com.vallenix.android.business.ke.data.Goods;
import com.vallenix.android.business.salecenter.data.SaleGuide;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BannerSize;
import unnamed.CollectionUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import unnamed.PagingViewModel;
import unnamed.ServiceLocator6;
import unnamed.ServiceLocator9;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

public class GoodsSetViewModel extends PagingViewModel<Goods, Integer> {
    public final String prefix;
    public final long lectureSetId;

    /**
     * Starts at Integer.MAX_VALUE so hasMoreData reports more data until a page response supplies
     * a real total.
     */
    public int total = Integer.MAX_VALUE;
    public final MutableLiveData<CourseNav> bannerLiveData = new MutableLiveData<>();
    public final Map<Long, List<SaleGuide>> guidesCache = new HashMap<>();

    public GoodsSetViewModel(String prefix, long lectureSetId) {
        this.prefix = prefix;
        this.lectureSetId = lectureSetId;
    }

    @Override
    public void loadPage(@NonNull LoadType loadType, @NonNull Integer key, int pageSize, @NonNull PagingViewModel.PageLoadCallback<Goods> callback) {
        if (loadType == LoadType.INIT) {
            // Clearing the cache on a refresh makes the guides be fetched again after a pull-down.
            guidesCache.clear();
            Pair<Integer, Integer> pair = BannerSize.getNavParams();
            // The banner request runs alongside the goods request and is not chained to it, so
            // either may finish first; a banner failure goes only to the base handler and never
            // reaches the page callback.
            ServiceLocator9.getService().getLectureSetBanner(prefix, lectureSetId, pair.first, pair.second)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseRspObserver<Banner>() {
                        @Override
                        public void onRspData(@NonNull Banner data) {
                            if (data == null) {
                                return;
                            }
                            CourseNav nav = new CourseNav();
                            nav.setBanners(Collections.singletonList(data));
                            bannerLiveData.postValue(nav);
                        }

                        @Override
                        public void onHttpError(int errorCode, Throwable e) {
                            super.onHttpError(errorCode, e);
                        }
                    });
        }
        // key is the item offset produced by createInitialKey and computeNextKey.
        ServiceLocator9.getService().getLectureSetGoods(prefix, lectureSetId, key, pageSize)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseRsp<List<Goods>>>() {

            @Override
            public void onHttpError(int errorCode, Throwable e) {
                super.onHttpError(errorCode, e);
                callback.onError(e);
            }

            @Override
            public void onData(@NonNull BaseRsp<List<Goods>> rsp) {
                // Each page overwrites total, so the latest response decides when paging stops.
                total = rsp.getTotal();
                callback.onSuccess(rsp.getData());
            }
        });
    }

    @Override
    public boolean hasMoreData(@Nullable List<Goods> list, @Nullable List<Goods> newList, int newEpisodesCount) {
        // Only the loaded list size is compared with total; newList and newEpisodesCount are
        // ignored. With a total of 23, 20 loaded items gives true and 23 loaded items gives false,
        // and a null or empty list counts as 0.
        int count = CollectionUtils.isEmpty(list) ? 0 : list.size();
        return count < total;
    }

    public MutableLiveData<CourseNav> getNavLiveData() {
        return bannerLiveData;
    }

    public Observable<List<SaleGuide>> loadGuides(long courseId) {
        // A cache hit returns at once without a request, so guides stay as first loaded until the
        // next INIT clears the cache.
        List<SaleGuide> guides = guidesCache.get(courseId);
        if (guides != null) {
            return Observable.just(guides);
        }
        return ServiceLocator6.getService().listSaleGuides(courseId, 100, 0)
                .onErrorReturnItem(new BaseRsp<>())
                .map(rsp -> {
                    List<SaleGuide> result = rsp.getData();
                    if (result != null) {
                        guidesCache.put(courseId, result);
                        return result;
                    }
                    return new ArrayList<>();
                });
    }

    @NonNull
    @Override
    public Integer createInitialKey() {
        // Paging starts at offset 0.
        return 0;
    }

    @NonNull
    @Override
    public Integer computeNextKey(@NonNull Integer lastKey, @Nullable List<Goods> loadedResult) {
        // The next offset is the last offset plus the items just loaded, so 0 then 10 items gives
        // 10; a null result keeps the same offset.
        if (loadedResult != null) {
            return lastKey + loadedResult.size();
        }
        return lastKey;
    }
}
