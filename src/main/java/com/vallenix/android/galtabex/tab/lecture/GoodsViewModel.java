/*
 * Pages the goods list for one kePrefix, course and exam-type filter, using the number of items
 * already loaded as the next offset. An initial load clears the guide cache, requests course
 * navigation, posts the result to courseNavData and then requests the first goods page. A failed
 * navigation request is replaced by a fallback, so the goods request still runs. Later loads
 * request goods directly. Sale guides are fetched per guide id on demand and cached until the next
 * initial load.
 */
package com.vallenix.android.galtabex.tab.lecture;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.vallenix.android.business.ke.data.CourseNav;
import com.vallenix.android.business.ke.data.Goods;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.business.salecenter.data.SaleGuide;
import com.vallenix.android.business.split.question.data.IdName;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BannerSize;
import unnamed.CollectionUtils3;
import unnamed.GoodsApi;
import unnamed.PagingViewModel;
import unnamed.ServiceLocator6;
import unnamed.StringUtils4;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GoodsViewModel extends PagingViewModel<Goods, Integer> {
    public String kePrefix;
    public int courseId;
    /**
     * When null or empty, the goods request sends null instead of target exam type ids.
     */
    public List<LectureCourse.TargetExamType> targetExamTypes = null;
    public MutableLiveData<CourseNav> courseNavData = new MutableLiveData<>();
    /**
     * Default filter with id 0, used until another exam type is chosen.
     */
    public static final IdName ALL_EXAM_TYPES = new IdName(0, "全部");
    public IdName selectedFilter = ALL_EXAM_TYPES;

    /**
     * Cleared on every initial load, so a refresh fetches guides again. Only responses with
     * non-null data are stored.
     */
    public final Map<Long, List<SaleGuide>> guideCache = new HashMap<>();

    /**
     * Both paths share one observer. The requests run on the io scheduler, and results reach the
     * callback on the main thread. An HTTP error reaches callback.onError after the base handling.
     */
    @Override
    public void loadPage(@NonNull LoadType type, @NonNull Integer index, int count, @NonNull PagingViewModel.PageLoadCallback<Goods> callback) {
        BaseRspObserver<List<Goods>> observer = new BaseRspObserver<List<Goods>>() {
            @Override
            public void onRspData(@NonNull List<Goods> data) {
                callback.onSuccess(data);
            }

            @Override
            public void onHttpError(int code, Throwable error) {
                super.onHttpError(code, error);
                callback.onError(error);
            }
        };
        if (type == LoadType.INIT) {
            guideCache.clear();
            requestCourseNav(kePrefix)
                    .flatMap(msg -> loadGoodsAfterNav(index, count, msg))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        } else {
            requestGoods(kePrefix, selectedFilter.getId(), courseId, index, count)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }
    }

    /**
     * Uses postValue because it runs on the io thread inside flatMap. A failed navigation request
     * reaches this method as the fallback response.
     */
    private ObservableSource<BaseRsp<List<Goods>>> loadGoodsAfterNav(@NonNull Integer index, int count, BaseRsp<CourseNav> msg) throws Exception {
        courseNavData.postValue(msg.getData());
        return requestGoods(kePrefix, selectedFilter.getId(), courseId, index, count);
    }

    /**
     * Example: types with ids 2 and 5 give "2,5"; a null or empty list gives null.
     */
    public final String buildTargetExamTypeIds() {
        if (CollectionUtils3.isEmpty(targetExamTypes)) {
            return null;
        }
        List<Integer> ids = new ArrayList<>();
        for (LectureCourse.TargetExamType targetExamType : targetExamTypes) {
            ids.add(targetExamType.getId());
        }
        if (ids.isEmpty()) {
            return null;
        }
        return StringUtils4.join(ids, ",");
    }

    @NonNull
    @Override
    public Integer createInitialKey() {
        return 0;
    }

    @NonNull
    @Override
    public Integer computeNextKey(@NonNull Integer index, @Nullable List<Goods> data) {
        int start = index;
        return data != null ? start + data.size() : start;
    }

    public Observable<BaseRsp<CourseNav>> requestCourseNav(String kePrefix) {
        Pair<Integer, Integer> pair = BannerSize.getNavParams();
        return GoodsApi.get(kePrefix).getCourseNav(kePrefix, pair.first, pair.second)
                .onErrorReturn(GoodsViewModel::navFallback);
    }

    public Observable<BaseRsp<List<Goods>>> requestGoods(String kePrefix, long examTypeId, int courseId, int index, int count) {
        return GoodsApi.get(kePrefix).listGoods(kePrefix, examTypeId, courseId, buildTargetExamTypeIds(), index, count);
    }

    /**
     * Returns a cached list at once. Otherwise any service error becomes an empty response, which
     * maps to an empty list that is not cached, so a later call tries again.
     */
    public Observable<List<SaleGuide>> loadGuides(long guideId) {
        List<SaleGuide> saleGuides = guideCache.get(guideId);
        if (saleGuides != null) {
            return Observable.just(saleGuides);
        }

        return ServiceLocator6.getService().getSaleGuides(guideId, 100, 0)
                .onErrorReturnItem(new BaseRsp<>())
                .map(rsp -> cacheGuides(guideId, rsp));
    }

    private List cacheGuides(long guideId, BaseRsp<List<SaleGuide>> rsp) throws Exception {
        List<SaleGuide> data = rsp.getData();
        if (data != null) {
            guideCache.put(guideId, data);
            return data;
        }
        return new ArrayList<>();
    }

    /**
     * Builds a response with code 1 and an empty CourseNav, so observers of courseNavData still
     * receive a non-null object.
     */
    public static BaseRsp<CourseNav> navFallback(Throwable e) throws Exception {
        BaseRsp<CourseNav> rsp = new BaseRsp<>();
        rsp.setCode(1);
        rsp.setData(new CourseNav());
        return rsp;
    }
}
