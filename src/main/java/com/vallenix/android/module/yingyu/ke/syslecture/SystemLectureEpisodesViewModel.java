package com.vallenix.android.module.yingyu.ke.syslecture;

import com.vallenix.android.module.yingyu.ke.syslecture.data.LectureCategory;
import com.vallenix.android.module.yingyu.ke.syslecture.data.LectureEpisodes;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BaseViewModel;
import unnamed.CollectionUtils;
import unnamed.LiveDataStatusObserver;
import unnamed.MainSchedulers;
import unnamed.ResourceStatus;
import unnamed.RxUtils;
import unnamed.TikuApiProvider;
import io.reactivex.schedulers.Schedulers;
import unnamed.jwa;
import unnamed.ujb;

public class SystemLectureEpisodesViewModel extends BaseViewModel {
    public final jwa<ResourceStatus<List<LectureCategory>>> stateLiveData = new jwa<>();
    public final Map<Integer, jwa<LectureEpisodes>> episodesLiveDataMap = new HashMap<>();

    public void loadCategories(String course, long lectureId) {
        TikuApiProvider.getTikuService().getLectureCategories(course)
            .D(rsp -> loadCategoriesFromRsp(course, lectureId, rsp))
            .subscribeOn(Schedulers.io())
            .observeOn(MainSchedulers.getMainScheduler())
            .subscribe(new LiveDataStatusObserver<>(stateLiveData));
    }

    private ujb<List<LectureCategory>> loadCategoriesFromRsp(String course, long lectureId,
                                                            BaseRsp<List<LectureCategory>> rsp) throws Exception {
        return RxUtils.fromCallable(() -> fetchCategoriesWithEpisodes(rsp, course, lectureId));
    }

    // Keeps only the categories that have episodes, caching each category's episodes on the way.
    private List<LectureCategory> fetchCategoriesWithEpisodes(BaseRsp<List<LectureCategory>> rsp, String course, long lectureId) throws Exception {
        List<LectureCategory> availableCategories = new ArrayList<>();
        for (LectureCategory category : rsp.getData()) {
            int type = category.getType();
            BaseRsp<LectureEpisodes> episodesRsp = TikuApiProvider.getTikuService()
                .getLectureEpisodes(course, lectureId, 0, type)
                .d();
            if (episodesRsp.getData() != null && !CollectionUtils.isEmpty(episodesRsp.getData().getEpisodes())) {
                getEpisodesLiveData(type).m(episodesRsp.getData());
                availableCategories.add(category);
            }
        }
        return availableCategories;
    }

    public jwa<ResourceStatus<List<LectureCategory>>> getStateLiveData() {
        return stateLiveData;
    }

    public jwa<LectureEpisodes> getEpisodesLiveData(int category) {
        jwa<LectureEpisodes> liveData = episodesLiveDataMap.get(category);
        if (liveData == null) {
            liveData = new jwa<>();
            episodesLiveDataMap.put(category, liveData);
        }
        return liveData;
    }

    public void refreshEpisodes(String course, long lectureId, int category) {
        TikuApiProvider.getTikuService().getLectureEpisodes(course, lectureId, 0, category)
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiObserver<BaseRsp<LectureEpisodes>>() {
                    @Override
                    public void onData(BaseRsp<LectureEpisodes> rsp) {
                        if (rsp.getData() != null) {
                            getEpisodesLiveData(category).m(rsp.getData());
                        }
                    }
                });
    }
}
