/*
 * Loads a lecture's categories and their episodes for the episodes screen and its pages.
 * loadCategories fetches the category list, then on the io thread fetches each category's
 * episodes, caches the non-empty ones in per-category LiveData and publishes only those categories
 * through stateLiveData. Pages read their category's LiveData through getEpisodesLiveData, and
 * refreshEpisodes refetches one category into that same LiveData.
 */
package com.vallenix.android.module.yingyu.ke.syslecture;

import com.vallenix.android.module.yingyu.ke.syslecture.data.LectureCategory;
import com.vallenix.android.module.yingyu.ke.syslecture.data.LectureEpisodes;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.lifecycle.ViewModel;
import unnamed.CollectionUtils;
import unnamed.LiveDataStatusObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ResourceStatus;
import unnamed.RxUtils;
import unnamed.TikuApiProvider;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.ObservableSource;

public class SystemLectureEpisodesViewModel extends ViewModel {
    /**
     * Holds the status of the category load; the activity builds its tabs from it.
     */
    public final MutableLiveData<ResourceStatus<List<LectureCategory>>> stateLiveData = new MutableLiveData<>();
    /**
     * One LiveData per category type, created on first request by whichever side asks first, the
     * loader or a page.
     */
    public final Map<Integer, MutableLiveData<LectureEpisodes>> episodesLiveDataMap = new HashMap<>();

    public void loadCategories(String course, long lectureId) {
        // flatMap chains the episode requests after the category response. subscribeOn runs the
        // chain on io, and results are delivered on the main thread.
        TikuApiProvider.getTikuService().getCategories(course)
            .flatMap(rsp -> loadCategoriesFromRsp(course, lectureId, rsp))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new LiveDataStatusObserver<>(stateLiveData));
    }

    private ObservableSource<List<LectureCategory>> loadCategoriesFromRsp(String course, long lectureId,
                                                            BaseRsp<List<LectureCategory>> rsp) throws Exception {
        return RxUtils.fromCallable(() -> fetchCategoriesWithEpisodes(rsp, course, lectureId));
    }

    // Keeps only the categories that have episodes, caching each category's episodes on the way.
    private List<LectureCategory> fetchCategoriesWithEpisodes(BaseRsp<List<LectureCategory>> rsp, String course, long lectureId) throws Exception {
        List<LectureCategory> availableCategories = new ArrayList<>();
        for (LectureCategory category : rsp.getData()) {
            int type = category.getType();
            // blockingFirst waits for each request in turn, so N categories cost N sequential
            // calls on the io thread. An error is rethrown out of this method.
            BaseRsp<LectureEpisodes> episodesRsp = TikuApiProvider.getTikuService()
                .getEpisodes(course, lectureId, 0, type)
                .blockingFirst();
            // Categories whose response has no data or an empty episode list are dropped, so no
            // empty tab appears.
            if (episodesRsp.getData() != null && !CollectionUtils.isEmpty(episodesRsp.getData().getEpisodes())) {
                // postValue is used because this runs off the main thread. A page that starts
                // observing this category later still receives the latest value.
                getEpisodesLiveData(type).postValue(episodesRsp.getData());
                availableCategories.add(category);
            }
        }
        return availableCategories;
    }

    public MutableLiveData<ResourceStatus<List<LectureCategory>>> getStateLiveData() {
        return stateLiveData;
    }

    public MutableLiveData<LectureEpisodes> getEpisodesLiveData(int category) {
        // Returns the same instance for a category every time, so a page and the loader share it.
        MutableLiveData<LectureEpisodes> liveData = episodesLiveDataMap.get(category);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            episodesLiveDataMap.put(category, liveData);
        }
        return liveData;
    }

    public void refreshEpisodes(String course, long lectureId, int category) {
        // There is no observeOn here, so onData runs off the main thread and has to post the
        // value.
        TikuApiProvider.getTikuService().getEpisodes(course, lectureId, 0, category)
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiObserver<BaseRsp<LectureEpisodes>>() {
                    @Override
                    public void onData(BaseRsp<LectureEpisodes> rsp) {
                        // A response without data keeps the current list.
                        if (rsp.getData() != null) {
                            getEpisodesLiveData(category).postValue(rsp.getData());
                        }
                    }
                });
    }
}
