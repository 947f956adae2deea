/*
 * Loads the report history in offset-keyed pages. The first key is 0 and each next key adds the
 * size of the page just loaded. loadPage fetches reports for userLectureId on the io scheduler,
 * extractList turns the response into a list, and onPageLoaded uses the first page to signal
 * whether any history exists. Failures are posted to errorSignal. Because nothing switches
 * threads, the results use postValue. onCleared disposes the last request when the view model
 * ends.
 */
package com.vallenix.android.module.jingpinban.reporthistory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.module.jingpinban.rank.model.UserDailyReport;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewModel;
import unnamed.DataCallback;
import androidx.lifecycle.MutableLiveData;
import unnamed.PagingViewModel2;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.ShareUrls;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ViewModelDefaults;

public class ReportHistoryViewModel extends PagingViewModel2<UserDailyReport, Integer> {

    public final long userLectureId;

    /**
     * Emitted only for the first page: true if it had items, false if empty.
     */
    public MutableLiveData<Boolean> loadingSignal;
    public final MutableLiveData<Throwable> errorSignal;
    /**
     * Holds only the most recent request; each loadPage overwrites it.
     */
    public Disposable requestDisposable;


    public MutableLiveData<Throwable> getErrorSignal() {
        return this.errorSignal;
    }

    public MutableLiveData<Boolean> getLoadingSignal() {
        return this.loadingSignal;
    }

    public ReportHistoryViewModel(long userLectureId) {
        this.userLectureId = userLectureId;
        this.loadingSignal = new MutableLiveData<>();
        this.errorSignal = new MutableLiveData<>();
    }

    @Override
    public void loadPage(Integer key, int pageSize, DataCallback<UserDailyReport> callback) {
        // The key is sent as the offset together with pageSize.
        requestDisposable = ShareUrls.getShareConfig()
                .fetchReports(userLectureId, key, pageSize)
                .map(ReportHistoryViewModel::extractList)
                .subscribeOn(Schedulers.io())
                .subscribe(data -> {
                    onPageLoaded(key, callback, data);
                }, errorSignal::postValue);
    }

    /**
     * For key 0 with no items, loadingSignal gets false and the callback receives null. For key 0
     * with 10 items, it gets true and those items. Any later key passes data through with no
     * signal.
     */
    private void onPageLoaded(Integer key, DataCallback callback, List data) throws Exception {
        if (key == 0) {
            if (data.size() == 0) {
                loadingSignal.postValue(false);
                data = null;
            } else {
                loadingSignal.postValue(true);
            }
        }
        callback.onResult(data);
    }

    /**
     * An unsuccessful or empty response becomes an empty list. Otherwise the success payload is
     * cast to a raw List without checking its element type.
     */
    public static List extractList(BaseRsp response) throws Exception {
        if (response.getDataWhenSuccess() == null) {
            return new ArrayList();
        }
        return (List) response.getDataWhenSuccess();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposing stops a pending request from delivering into the callback after the view model
        // is cleared.
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }
    }

    @Override
    public Integer getInitialKey() {
        return 0;
    }

    // The key is the offset of the next page
    @NonNull
    @Override
    public Integer getNextKey(@NonNull Integer currentKey, List<UserDailyReport> currentPage) {
        // Example: key 20 with a 10-item page gives 30. A null page keeps the key at 20.
        return currentKey + (currentPage == null ? 0 : currentPage.size());
    }

    public static class ReportHistoryViewModelFactory implements ViewModelProvider.Factory {

        public long userLectureId;

        public ReportHistoryViewModelFactory(long userLectureId) {
            this.userLectureId = userLectureId;
        }

        @NonNull
        @Override
        public ReportHistoryViewModel create(@NonNull Class modelClass) {
            // Ignores modelClass and always builds a ReportHistoryViewModel for the stored
            // userLectureId.
            return new ReportHistoryViewModel(userLectureId);
        }

        @Override
        public ViewModel create(Class modelClass, CreationExtras extras) {
            // The extras overload goes through the shared helper instead of calling the
            // constructor directly.
            return ViewModelDefaults.create(this, modelClass, extras);
        }
    }
}
