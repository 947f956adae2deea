/*
 * Loads a challenge rank board for a pager. loadPage requests one page of the list for rankId and
 * lectureId, unwraps it on an io thread and hands it to the paging callback on the main thread.
 * fetchData requests getUserChallengeRank for courseId and writes the response data into the
 * LiveData it is given. Both requests are kept in the inherited disposables and report failures
 * through errorLiveData. The nested factory lets a ViewModelProvider build an instance from the
 * four constructor values.
 */
package com.vallenix.android.module.jingpinban.rank;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewModel;
import unnamed.DataCallback;
import unnamed.PagedDataSource;
import unnamed.ShareUrls;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ViewModelDefaults;

public class ChallengeRankDataSource extends PagedDataSource {
    /**
     * Sent only with the page request in loadPage; fetchData does not use it.
     */
    public long rankId;

    public ChallengeRankDataSource(long userLectureId, long lectureId, long rankId, long dateTimestamp) {
        super(userLectureId, lectureId, dateTimestamp);
        this.rankId = rankId;
    }

    /**
     * A success response without data becomes an empty mutable list instead of null, so
     * handleRankPage can call size() without a null check.
     */
    public static List parseRankList(BaseRsp response) throws Exception {
        if (response.getDataWhenSuccess() == null) {
            return new ArrayList();
        }
        return (List) response.getDataWhenSuccess();
    }

    private void handleRankPage(Integer page, int limit, DataCallback<BaseData> callback, List result) throws Exception{
        // Only the first page sets loadingState: false when it is empty, true when it has rows. An
        // empty first page is then nulled so the rest of the method treats it as no data.
        if (page == 0) {
            if (result.size() == 0) {
                loadingState.setValue(false);
                result = null;
            } else {
                loadingState.setValue(true);
            }
        }
        // A short page ends paging: with limit 20, a page of 13 rows sets hasMore false, while a
        // full page of 20 leaves it unchanged and allows another request, which may come back
        // empty.
        if (result == null || result.size() < limit) {
            hasMore = false;
        }
        // The callback always gets a new list, and it is empty rather than null when the first
        // page had no rows.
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
        // Work runs on Schedulers.io() and results return on the main thread, where the handlers'
        // LiveData.setValue calls must run.
        Disposable disposable = ShareUrls.getShareConfig().getUserChallengeRank(courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((baseRsp) -> deliverResult(result, baseRsp),
                        throwable -> handleFailure(result, throwable));
        disposables.add(disposable);
    }

    @Override
    public void loadPage(Integer page, int limit, DataCallback<BaseData> callback) {
        Disposable disposable = ShareUrls.getShareConfig().getChallengeRankList(rankId, lectureId, page, limit)
                .map(ChallengeRankDataSource::parseRankList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> handleRankPage(page, limit, callback, result),
                        throwable -> handleError(callback, throwable));
        disposables.add(disposable);
    }

    public static void deliverResult(MutableLiveData result, BaseRsp response) throws Exception {
        result.setValue((BaseData) response.getDataWhenSuccess());
    }

    /**
     * The result is cleared to null before the error is published, so an observer of result stops
     * showing the previous value.
     */
    private void handleFailure(MutableLiveData result, Throwable throwable) throws Exception{
        result.setValue(null);
        errorLiveData.setValue(throwable);

    }

    public static class ChallengeRankFactory implements ViewModelProvider.Factory {
        public long userLectureId;
        public final long lectureId;
        public final long dateTimestamp;
        public final long rankId;

        public ChallengeRankFactory(long userLectureId, long lectureId, long rankId, long dateTimestamp) {
            this.userLectureId = userLectureId;
            this.lectureId = lectureId;
            this.dateTimestamp = dateTimestamp;
            this.rankId = rankId;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is ignored, so this class is returned for any request; the unchecked cast
            // fails only where the caller uses the result as another type.
            return (T) new ChallengeRankDataSource(userLectureId, lectureId, rankId, dateTimestamp);
        }

        @Override
        public ViewModel create(Class modelClass, CreationExtras extras) {
            return ViewModelDefaults.create(this, modelClass, extras);
        }
    }
}
