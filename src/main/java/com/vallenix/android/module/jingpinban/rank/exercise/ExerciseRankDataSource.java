/*
 * Loads the exercise-room rank list for a lecture and plan, and splits each response three ways.
 * The share id goes into the inherited cursor, the caller's own rank goes into dataLiveData, and
 * the rank list goes to the paging callback. loadPage starts an RxJava request and delivers
 * results on the main thread. parseRankResponse turns the response into a list, then
 * dispatchResult or onLoadError finishes the page. The nested factory lets ViewModelProvider build
 * the source with the three ids.
 */
package com.vallenix.android.module.jingpinban.rank.exercise;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.lifecycle.ViewModel;
import unnamed.DataCallback;
import unnamed.PagedDataSource;
import unnamed.ShareUrls;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ViewModelDefaults;

public class ExerciseRankDataSource extends PagedDataSource {

    /**
     * The three ids are stored by the base class. loadPage reads courseId and lectureId from it
     * rather than from fields declared here.
     */
    public ExerciseRankDataSource(long userId, long lectureId, long planId) {
        super(userId, lectureId, planId);
    }

    public static class ExerciseRankDataSourceFactory implements ViewModelProvider.Factory {

        public final long lectureId;
        public final long planId;
        public long userId;

        public ExerciseRankDataSourceFactory(long userId, long lectureId, long planId) {
            this.userId = userId;
            this.lectureId = lectureId;
            this.planId = planId;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // The requested modelClass is ignored; the cast is unchecked, so asking this factory
            // for any other ViewModel type fails only where the result is used.
            return (T) new ExerciseRankDataSource(userId, lectureId, planId);
        }

        @Override
        public ViewModel create(Class modelClass, CreationExtras extras) {
            // The extras-taking overload is routed through the shared helper instead of building
            // the source directly.
            return ViewModelDefaults.create(this, modelClass, extras);
        }
    }

    @Override
    public void fetchData(long sinceTime, @NonNull MutableLiveData<BaseData> dataLiveData) {

    }

    @Override
    public void loadPage(final Integer page, int pageSize, final DataCallback<BaseData> callback) {
        Map<String, String> params = new ArrayMap<>();
        // A non-positive sinceTime sends no day_time parameter. Page and pageSize are never sent,
        // so every call asks for the same full list.
        if (sinceTime > 0) {
            params.put("day_time", String.valueOf(sinceTime));
        }
        Disposable disposable = ShareUrls.getShareConfig()
                .getExerciseRoomRanks(courseId, lectureId, params)
                .map(this::parseRankResponse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    dispatchResult(page, callback, data);
                }, t -> {
                    onLoadError(callback, t);
                });
        // Subscriptions are collected in the base class's disposables so they can be disposed
        // together.
        disposables.add(disposable);
    }

    /**
     * An error is published to errorLiveData for observers as well as reported to the paging
     * callback, so both the screen and the pager learn of it.
     */
    private void onLoadError(DataCallback callback, Throwable t) throws Exception {
        errorLiveData.setValue(t);
        callback.onError(t);
    }

    /**
     * On the first page, loadingState reports whether any rank exists. For example, page 0 with 0
     * items sets false and returns an empty list, while page 0 with 5 items sets true and returns
     * those 5. Later pages pass data through without touching loadingState.
     */
    private void dispatchResult(Integer page, DataCallback callback, List data) throws Exception {
        List<BaseData> list;
        if (page == 0) {
            if (data.size() == 0) {
                this.loadingState.setValue(false);
                list = null;
            } else {
                this.loadingState.setValue(true);
                list = data;
            }
        } else {
            list = data;
        }

        // All ranks arrive in a single page
        hasMore = false;

        // The result is copied into a fresh list so the callback receives an empty list rather
        // than null when there were no ranks.
        final List<BaseData> result = new ArrayList<>();
        if (list != null) {
            result.addAll(list);
        }

        callback.onResult(result);
    }

    /**
     * A response without success data clears dataLiveData and yields an empty list. Otherwise the
     * share id, own rank and rank list are taken from the same ExerciseRoomRank payload.
     */
    private List parseRankResponse(BaseRsp response) throws Exception {
        if (response.getDataWhenSuccess() == null) {
            dataLiveData.setValue(null);
            return new ArrayList();
        }
        cursor = ((ExerciseRoomRank) response.getData()).getShareId();
        dataLiveData.setValue(((ExerciseRoomRank) response.getData()).getMyRank());
        return ((ExerciseRoomRank) response.getDataWhenSuccess()).getRanks();
    }
}
