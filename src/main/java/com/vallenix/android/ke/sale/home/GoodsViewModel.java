/*
 * Pages goods for a prefix, filtered by the selected type group, an exam type id and optional
 * target exam types, and publishes the course nav alongside them. An INIT load fetches the nav
 * first, posts it to navLiveData, and only then requests the first goods page. A failed nav
 * request is replaced by an empty CourseNav, so the list still loads. The filter fields are read
 * on each request, so setting them before a refresh applies them to every page. loadGuides shares
 * a per-course guide cache that INIT clears, and Factory builds the model with its prefix.
 */
package com.vallenix.android.ke.sale.home;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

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

import androidx.lifecycle.ViewModel;
import unnamed.BannerSize;
import unnamed.CollectionUtils3;
import unnamed.GoodsApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import unnamed.PagingViewModel;
import unnamed.ServiceLocator6;
import unnamed.StringUtils4;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ViewModelDefaults;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

public class GoodsViewModel extends PagingViewModel<Goods, Integer> {

    /**
     * The default selection; its id 0 is what selectedType.getId() sends as the type group until
     * another selection is made.
     */
    public static final IdName ALL = new IdName(0, "全部");
    public final String prefix;
    public int examTypeId;

    /**
     * When null or empty, no target type ids are sent to listGoods.
     */
    public List<LectureCourse.TargetExamType> targetExamTypes = null;

    public MutableLiveData<CourseNav> navLiveData = new MutableLiveData<>();

    public IdName selectedType = ALL;

    public final Map<Long, List<SaleGuide>> guidesCache = new HashMap<>();

    public GoodsViewModel(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public void loadPage(@NonNull LoadType loadType, @NonNull Integer key, int pageSize, @NonNull PagingViewModel.PageLoadCallback<Goods> callback) {
        // One observer serves both the INIT chain and later pages, so errors and data reach the
        // paging callback the same way.
        BaseRspObserver<List<Goods>> loadPageObserver = new BaseRspObserver<List<Goods>>() {
            @Override
            public void onHttpError(int errorCode, Throwable e) {
                super.onHttpError(errorCode, e);
                callback.onError(e);
            }

            @Override
            public void onRspData(@NonNull List<Goods> data) {
                callback.onSuccess(data);
            }
        };
        if (loadType == LoadType.INIT) {
            guidesCache.clear();
            // flatMap posts the nav before the goods request starts. Because fetchNav turns errors
            // into a fallback, only a goods failure reaches onHttpError and callback.onError.
            fetchNav(prefix).flatMap(navRsp -> {
                        navLiveData.postValue(navRsp.getData());
                        return fetchGoods(prefix, selectedType.getId(), examTypeId, key, pageSize);
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(loadPageObserver);
        } else {
            // Later pages skip the nav and use the filter values current at the time of this call.
            fetchGoods(prefix, selectedType.getId(), examTypeId, key, pageSize)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(loadPageObserver);
        }
    }

    public void loadNav() {
        // No subscribeOn or observeOn is applied here, unlike loadPage, so the work and onRspData
        // run on whatever threads the API observable uses; postValue makes the LiveData update
        // safe from any thread.
        fetchNav(prefix)
                .subscribe(new BaseRspObserver<CourseNav>() {
                    @Override
                    public void onRspData(@NonNull CourseNav data) {
                        navLiveData.postValue(data);
                    }
                });
    }

    /**
     * The throwable is discarded; the result is a response with code 1 and an empty CourseNav, so
     * observers receive a nav with no content.
     */
    public static BaseRsp<CourseNav> fallbackNav(Throwable e) throws Exception {
        BaseRsp<CourseNav> baseRsp = new BaseRsp<>();
        baseRsp.setCode(1);
        baseRsp.setData(new CourseNav());
        return baseRsp;
    }

    /**
     * Joins the target exam type ids with commas, so ids 3 and 7 give "3,7"; a null or empty list
     * gives null.
     */
    public final String buildTargetTypeIds() {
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

    public Observable<BaseRsp<CourseNav>> fetchNav(String prefix) {
        // The banner size parameters from BannerSize are passed as the two extra arguments of
        // getCourseNav.
        Pair<Integer, Integer> pair = BannerSize.getNavParams();
        return GoodsApi.of(prefix).getCourseNav(prefix, pair.first, pair.second)
                .onErrorReturn(e -> {
                    return fallbackNav(e);
                });
    }

    public Observable<BaseRsp<List<Goods>>> fetchGoods(String prefix,
                                                        long typeGroupId, int examTypeId, int offset, int limit) {
        // The target type ids are rebuilt on every call, so a change to targetExamTypes takes
        // effect on the next page.
        return GoodsApi.of(prefix).listGoods(prefix, typeGroupId, examTypeId, buildTargetTypeIds(), offset, limit);
    }

    /**
     * Only non-null server data is cached; null data yields a new empty list that is not stored,
     * so that course is requested again later.
     */
    private List<SaleGuide> cacheGuides(long courseId, @NonNull BaseRsp<List<SaleGuide>> rsp) throws Exception {
        List<SaleGuide> result = rsp.getData();
        if (result != null) {
            guidesCache.put(courseId, result);
            return result;
        }
        return new ArrayList<>();
    }

    public Observable<List<SaleGuide>> loadGuides(long courseId) {
        List<SaleGuide> guides = guidesCache.get(courseId);
        if (guides != null) {
            return Observable.just(guides);
        }
        // Request errors become an empty response, which cacheGuides maps to an uncached empty
        // list instead of an error.
        return ServiceLocator6.getService().listSaleGuides(courseId, 100, 0)
                .onErrorReturnItem(new BaseRsp<>())
                .map(rsp -> cacheGuides(courseId, rsp));
    }

    public void setExamTypeId(int examTypeId) {
        this.examTypeId = examTypeId;
    }

    public void setTargetExamTypes(List<LectureCourse.TargetExamType> targetExamTypes) {
        this.targetExamTypes = targetExamTypes;
    }

    public List<LectureCourse.TargetExamType> getTargetExamTypes() {
        return targetExamTypes;
    }

    public MutableLiveData<CourseNav> getNavLiveData() {
        return navLiveData;
    }

    @NonNull
    @Override
    public Integer createInitialKey() {
        return 0;
    }

    @NonNull
    @Override
    public Integer computeNextKey(@NonNull Integer lastKey, @Nullable List<Goods> loadedResult) {
        if (loadedResult != null) {
            return lastKey + loadedResult.size();
        }
        return lastKey;
    }

    /**
     * Lets a ViewModelProvider build a GoodsViewModel with a prefix, since the model has no
     * no-argument constructor.
     */
    public static class Factory implements ViewModelProvider.Factory {

        public final String prefix;

        public Factory(String prefix) {
            this.prefix = prefix;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Returns a new GoodsViewModel for the stored prefix whatever modelClass is asked for.
            return (T) new GoodsViewModel(prefix);
        }

        @Override
        public ViewModel create(Class modelClass, CreationExtras extras) {
            // The CreationExtras overload hands the work to ViewModelDefaults, passing this
            // factory along with the class and extras.
            return ViewModelDefaults.create(this, modelClass, extras);
        }
    }
}
