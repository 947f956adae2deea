/*
 * Loads the daily study room board. A single request for courseId and the start of the current day
 * returns both the getMyRank entry and the rank list. parseRankList publishes the entry to
 * dataLiveData during the map step and passes the list on. handleRankPage delivers the list and
 * turns off further paging. Failures go to both errorLiveData and the paging callback. The nested
 * factory builds instances from three values for a ViewModelProvider.
 */
package com.vallenix.android.module.jingpinban.rank;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.jingpinban.rank.model.StudyRoomRankList;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewModel;
import unnamed.DataCallback;
import unnamed.DateUtils;
import unnamed.PagedDataSource;
import unnamed.ShareUrls;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ViewModelDefaults;

public class StudyRoomRankDataSource extends PagedDataSource {

    // Publishes the current user's own rank and returns the rank list
    private List parseRankList(BaseRsp response) throws Exception {
        // Without data, dataLiveData is cleared, so the self row is hidden, and an empty list
        // continues down the chain.
        if (response.getDataWhenSuccess() == null) {
            dataLiveData.setValue(null);
            return new ArrayList();
        }
        dataLiveData.setValue(((StudyRoomRankList)response.getData()).getMyRank());
        return ((StudyRoomRankList)response.getDataWhenSuccess()).getRanks();
    }

    /**
     * Same rule as for challenge ranks: an empty first page becomes null. The request is not
     * paged, so the first response holds the whole list and ends paging.
     */
    private void handleRankPage(Integer page, int limit, DataCallback<BaseData> callback, List result) throws Exception{
        if (page == 0) {
            if (result.size() == 0) {
                loadingState.setValue(false);
                result = null;
            } else {
                loadingState.setValue(true);
            }
        }
        hasMore = false;
        // The callback always gets a new list, empty rather than null when there were no rows.
        List comments = new ArrayList();
        if (result != null) {
            comments.addAll(result);
        }

        callback.onSuccess(comments);
    }

    private void handleError(DataCallback<BaseData> callback, Throwable throwable) throws Exception{
        // errorLiveData is set before the callback, so observers of the error LiveData see the
        // failure as well as the pager.
        errorLiveData.setValue(throwable);
        callback.onError(throwable);
    }

    @Override
    public void fetchData(long scrollPosition, @NonNull MutableLiveData<BaseData> result) {

    }

    @Override
    public void loadPage(Integer page, int limit, DataCallback<BaseData> callback) {
        // Requests today's date, not dateTimestamp. page and limit are not sent.
        Disposable disposable = ShareUrls.getShareConfig().getStudyRoomDailyRanks(courseId, DateUtils.startOfDay(System.currentTimeMillis()))
                .map(this::parseRankList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> handleRankPage(page, limit, callback, result),
                        throwable -> handleError(callback, throwable));
        // Kept with the other requests in the inherited disposables.
        disposables.add(disposable);
    }

    /**
     * Unlike the challenge source, there is no rank id to store.
     */
    public StudyRoomRankDataSource(long userLectureId, long lectureId, long dateTimestamp) {
        super(userLectureId, lectureId, dateTimestamp);
    }

    public static class StudyRoomRankFactory implements ViewModelProvider.Factory {
        public long userLectureId;
        public final long lectureId;
        public final long dateTimestamp;

        public StudyRoomRankFactory(long userLectureId, long lectureId, long dateTimestamp) {
            this.userLectureId = userLectureId;
            this.lectureId = lectureId;
            this.dateTimestamp = dateTimestamp;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is ignored, so this class is returned for any request; the unchecked cast
            // fails only where the caller uses the result as another type.
            return (T) new StudyRoomRankDataSource(userLectureId, lectureId, dateTimestamp);
        }

        @Override
        public ViewModel create(Class modelClass, CreationExtras extras) {
            return ViewModelDefaults.create(this, modelClass, extras);
        }
    }
}
