/*
 * Caches keypoint details per id in ObservableData holders and fetches them from the API on
 * request. getDetailLiveData creates a holder on first lookup. loadKeypointDetail skips the
 * request when that holder already has a value, unless refresh is true, and writes the fetched
 * detail into the same holder.
 */
package com.vallenix.android.cet.exercise;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.cet.exercise.report.KeypointDetail;
import com.vallenix.android.retrofit.observer.ApiObserver;

import java.util.HashMap;
import java.util.Map;

import unnamed.AndroidApi;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.ViewModel;
import unnamed.ObservableData;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ViewModelDefaults;

public class KeypointDetailViewModel extends ViewModel {
    /**
     * Entries are added on first lookup and never removed here, so a holder stays for the life of
     * this ViewModel.
     */
    public final Map<Long, ObservableData<KeypointDetail>> detailCache = new HashMap<>();
    public final String apiPrefix;

    public KeypointDetailViewModel(String apiPrefix) {
        this.apiPrefix = apiPrefix;
    }

    /**
     * Callers can observe a holder before its first load finishes, because the load writes into
     * this same instance.
     */
    public ObservableData<KeypointDetail> getDetailLiveData(long id) {
        ObservableData<KeypointDetail> data = detailCache.get(id);
        if (data == null) {
            data = new ObservableData<>();
            detailCache.put(id, data);
        }
        return data;
    }

    /**
     * Both subscribeOn and observeOn use the io scheduler, so onData and its setValue call run on
     * an io thread.
     */
    public void loadKeypointDetail(final long detailId, boolean refresh) {
        if (!refresh && getDetailLiveData(detailId).getValue() != null) {
            return;
        }
        AndroidApi.fetchService(apiPrefix)
                .getKeypointDetail(detailId).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).subscribe(new ApiObserver<KeypointDetail>() {
            @Override
            public void onData(KeypointDetail keypointDetail) {
                getDetailLiveData(detailId).setValue(keypointDetail);
            }
        }
        );
    }

    /**
     * Passes the stored apiPrefix to every KeypointDetailViewModel it creates, whatever class is
     * requested.
     */
    public static class KeypointDetailViewModelFactory implements ViewModelProvider.Factory {

        public String apiPrefix;

        public KeypointDetailViewModelFactory(String apiPrefix) {
            this.apiPrefix = apiPrefix;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new KeypointDetailViewModel(this.apiPrefix);
        }

        @Override
        public ViewModel create(Class modelClass, CreationExtras extras) {
            return ViewModelDefaults.create(this, modelClass, extras);
        }
    }
}
