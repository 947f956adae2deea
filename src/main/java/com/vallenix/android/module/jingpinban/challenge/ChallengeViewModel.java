/*
 * Loads one challenge's detail in the background and exposes the result and any error as LiveData
 * for a screen to observe. Construction starts the request at once through loadDetail. A success
 * records the prime lecture and challenge ids and then publishes the detail. All subscriptions
 * share one CompositeDisposable that onCleared disposes. The nested Factory lets a
 * ViewModelProvider build the model with a lecture id.
 */
package com.vallenix.android.module.jingpinban.challenge;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.module.jingpinban.common.ChallengeDetail;
import com.vallenix.android.retrofit.data.BaseRsp;

import unnamed.ShareUrls;
import androidx.lifecycle.ViewModel;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ViewModelDefaults;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.disposables.CompositeDisposable;

public class ChallengeViewModel extends ViewModel {
    /**
     * Stays 0 until a detail has loaded.
     */
    public long primeLectureId;
    /**
     * Stays 0 until a loaded detail has a prime challenge, and keeps its previous value when a
     * later detail has none.
     */
    public long primeChallengeId;
    /**
     * Field initializers run before the constructor body, so this set and both LiveData fields
     * already exist when the constructor calls loadDetail.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public MutableLiveData<Throwable> errorEvent = new MutableLiveData<>();
    public MutableLiveData<ChallengeDetail> challengeDetail = new MutableLiveData<>();

    public ChallengeViewModel(long lectureId) {
        // The request starts during construction, so observers that attach later only see a result
        // that has already been posted.
        loadDetail(lectureId);
    }

    /**
     * A success publishes through onDetailLoaded, and any error goes to errorEvent. Each call adds
     * its own subscription, which onCleared disposes.
     */
    public void loadDetail(long lectureId) {
        Disposable d =
                ShareUrls.getShareConfig()
                        .getChallengeDetail(lectureId)
                        .map(BaseRsp::getDataWhenSuccess)
                        .subscribeOn(Schedulers.io())
                        .subscribe(this::onDetailLoaded, errorEvent::postValue);
        disposables.add(d);
    }

    private void onDetailLoaded(ChallengeDetail detail) throws Exception {
        // The ids are stored before the detail is posted, so an observer reacting to
        // challengeDetail already reads the new ids from the getters.
        primeLectureId = detail.getPrimeLectureId();
        if (detail.getPrimeChallenge() != null) {
            primeChallengeId = detail.getPrimeChallenge().getId();
        }
        challengeDetail.postValue(detail);
    }

    @Override
    public void onCleared() {
        // Ends every request that is still running, so no callback posts to LiveData after the
        // model is cleared.
        disposables.dispose();
    }

    public long getPrimeLectureId() {
        return primeLectureId;
    }

    public long getPrimeChallengeId() {
        return primeChallengeId;
    }

    public MutableLiveData<ChallengeDetail> getDetailLiveData() {
        return challengeDetail;
    }

    public MutableLiveData<Throwable> getErrorLiveData() {
        return errorEvent;
    }


    /**
     * create ignores modelClass and always builds a ChallengeViewModel for the lectureId given here.
     */
    public static class Factory implements ViewModelProvider.Factory {
        public long lectureId;

        public Factory(long lectureId) {
            this.lectureId = lectureId;
        }

        @Override
        public ChallengeViewModel create(@NonNull Class modelClass) {
            return new ChallengeViewModel(lectureId);
        }

        @Override
        public ViewModel create(Class modelClass, CreationExtras extras) {
            return ViewModelDefaults.create(this, modelClass, extras);
        }
    }
}
