/*
 * Loads the ability report for one exercise and stores the last successful result in a field. It
 * reports the outcome as a status code through a LiveData, so a screen can react to it and then
 * read the report through getReport.
 */
package com.vallenix.android.cet.exercise.newuser;

import com.vallenix.android.cet.exercise.ability.data.AbilityReport;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;

import unnamed.AndroidApi;
import unnamed.BaseReportViewModel;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.ViewModel;
import io.reactivex.Observable;
import unnamed.ResourceStatus;
import androidx.lifecycle.MutableLiveData;

public class NewUserReportViewModel extends ViewModel implements BaseReportViewModel {

    public MutableLiveData<ResourceStatus> stateLiveData = new MutableLiveData<>();

    public AbilityReport report;

    @Override
    public void loadReport(String tiCourse, long exerciseId) {
        // Both subscription and delivery run on Schedulers.io, so the callbacks below run off the
        // main thread and must post to the LiveData rather than set it.
        fetchReport(tiCourse, exerciseId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ApiObserver<AbilityReport>() {
                    @Override
                    public void handleApiException(ApiException e) {
                        super.handleApiException(e);
                        // 2: loading failed
                        stateLiveData.postValue(new ResourceStatus(2));
                    }

                    @Override
                    public void onData(AbilityReport report) {
                        // The report is stored before the status is posted, so an observer that
                        // reacts to the loaded status finds it through getReport.
                        NewUserReportViewModel.this.report = report;
                        // 1: loaded
                        stateLiveData.postValue(new ResourceStatus(1));
                    }
                });
    }

    @Override
    public MutableLiveData<ResourceStatus> getStateEvents() {
        return stateLiveData;
    }

    public Observable<AbilityReport> fetchReport(String course, long exerciseId) {
        return AndroidApi.fetchService(course).getAbilityReport(exerciseId);
    }

    @Override
    public AbilityReport getReport() {
        return report;
    }
}
