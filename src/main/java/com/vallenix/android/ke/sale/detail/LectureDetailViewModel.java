/*
 * Holds the current lecture detail in LiveData and fills it through a loader function that the
 * factories supply. requestLoad hands the LiveData to the loader, which posts a result or null
 * when an HTTP error occurs. LectureFactory always fetches a single lecture. SPUFactory fetches
 * the SPU first and, once a value exists, re-requests using the chosen labels.
 */
package com.vallenix.android.ke.sale.detail;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.ke.sale.detail.spec.SpecRequest;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import unnamed.ServiceLocator9;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.arch.core.util.Function;

public class LectureDetailViewModel extends ViewModel {
    /**
     * Observers receive null after a failed load, so they must handle null.
     */
    public final MutableLiveData<LectureSPUDetail> detailLiveData = new MutableLiveData<>();
    /**
     * Receives the LiveData to post into; its return value is ignored.
     */
    public final Function<MutableLiveData<LectureSPUDetail>, Void> loader;

    public LectureDetailViewModel(Function<MutableLiveData<LectureSPUDetail>, Void> loader) {
        this.loader = loader;
    }

    public MutableLiveData<LectureSPUDetail> getDetailLiveData() {
        return detailLiveData;
    }

    /**
     * Returns as soon as the request is subscribed; the result arrives later through
     * detailLiveData.
     */
    public void requestLoad() {
        loader.apply(detailLiveData);
    }

    /**
     * postValue delivers asynchronously, so getValue right after this call may still return the
     * old detail.
     */
    public void setDetail(LectureSPUDetail detail) {
        detailLiveData.postValue(detail);
    }

    /**
     * Builds a view model whose loader always fetches one lecture for sale and converts it into an
     * SPU detail.
     */
    public static class LectureFactory implements ViewModelProvider.Factory {
        public final String kePrefix;
        public final long lectureId;

        public LectureFactory(String kePrefix, long lectureId) {
            this.kePrefix = kePrefix;
            this.lectureId = lectureId;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new LectureDetailViewModel(createLoader());
        }

        @NonNull
        public final Function<MutableLiveData<LectureSPUDetail>, Void> createLoader() {
            // Fetches again on every requestLoad. The response is wrapped with fromLecture so
            // observers always receive an LectureSPUDetail.
            return liveData -> {
                ServiceLocator9.getService().getLectureDetailForSale(kePrefix, lectureId).subscribe(new BaseRspObserver<LectureSPUDetail.LectureForSale>() {
                    @Override
                    public void onHttpError(int errorType, Throwable e) {
                        super.onHttpError(errorType, e);
                        liveData.postValue(null);
                    }

                    @Override
                    public void onRspData(@NonNull LectureSPUDetail.LectureForSale lecture) {
                        LectureSPUDetail detail = LectureSPUDetail.Companion.fromLecture(lecture);
                        liveData.postValue(detail);
                    }
                });
                return null;
            };
        }
    }

    /**
     * Builds a view model whose loader either loads the SPU or applies a spec choice, depending on
     * whether a detail is already held.
     */
    public static class SPUFactory implements ViewModelProvider.Factory {
        public final String kePrefix;
        public final long lectureId;

        public SPUFactory(String kePrefix, long lectureId) {
            this.kePrefix = kePrefix;
            this.lectureId = lectureId;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new LectureDetailViewModel(createLoader());
        }

        @NonNull
        public final Function<MutableLiveData<LectureSPUDetail>, Void> createLoader() {
            return liveData -> {
                // First load fetches the SPU; later loads request the chosen spec
                if (liveData.getValue() == null) {
                    ServiceLocator9.getService().getLectureSpuDetail(kePrefix, lectureId).subscribe(new BaseRspObserver<LectureSPUDetail>() {
                        @Override
                        public void onHttpError(int errorType, Throwable e) {
                            super.onHttpError(errorType, e);
                            liveData.postValue(null);
                        }

                        @Override
                        public void onRspData(@NonNull LectureSPUDetail detail) {
                            liveData.postValue(detail);
                        }
                    });
                } else {
                    // Sends the labels currently chosen on the held detail. The spec dialog is
                    // expected to have updated them before reloading.
                    ServiceLocator9.getService().chooseLectureSpu(kePrefix, lectureId, SpecRequest.make(liveData.getValue().getChosenLabels())).subscribe(new BaseRspObserver<LectureSPUDetail>() {
                        @Override
                        public void onHttpError(int errorType, Throwable e) {
                            super.onHttpError(errorType, e);
                            liveData.postValue(null);
                        }

                        @Override
                        public void onRspData(@NonNull LectureSPUDetail detail) {
                            liveData.postValue(detail);
                        }
                    });
                }
                return null;
            };
        }

    }
}
