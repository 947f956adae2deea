/*
 * Fetches an ability report and signals the outcome through LiveData: loadReport runs the request
 * on an io thread, stores the report and posts status 1, or posts status 2 on an API error.
 * Callers observe the status and then read the report with getReport. The Factory supplies the
 * channel sent with the request.
 */
package com.vallenix.android.cet.exercise.ability.report;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.cet.exercise.ability.data.AbilityReport;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;

import io.reactivex.Observable;
import androidx.lifecycle.ViewModel;
import unnamed.BaseReportViewModel;
import unnamed.ResourceStatus;
import io.reactivex.schedulers.Schedulers;
import unnamed.ServiceFactory;
import androidx.lifecycle.MutableLiveData;

public class ReportViewModel extends ViewModel implements BaseReportViewModel {
    /**
     * postValue is used because results arrive on a background thread.
     */
    private final MutableLiveData<ResourceStatus> stateEvents = new MutableLiveData<>();
    private AbilityReport report;
    private int channel;

    /**
     * Leaves channel at 0.
     */
    public ReportViewModel() {
    }

    public ReportViewModel(int channel) {
        this.channel = channel;
    }

    @Override
    public MutableLiveData<ResourceStatus> getStateEvents() {
        return stateEvents;
    }

    @Override
    public void loadReport(String tiCourse, long exerciseId) {
        requestReport(tiCourse, exerciseId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ApiObserver<AbilityReport>() {
                    @Override
                    public void handleApiException(ApiException ex) {
                        super.handleApiException(ex);
                        stateEvents.postValue(new ResourceStatus(2));
                    }

                    @Override
                    public void onData(AbilityReport report) {
                        // Stored before the status is posted, so an observer reacting to status 1
                        // finds the report through getReport.
                        ReportViewModel.this.report = report;
                        stateEvents.postValue(new ResourceStatus(1));
                    }
                });
    }

    public Observable<AbilityReport> requestReport(String tiCourse, long exerciseId) {
        return ServiceFactory.createService(tiCourse).getReport(exerciseId, channel);
    }

    @Override
    public AbilityReport getReport() {
        return report;
    }

    public static class Factory implements ViewModelProvider.Factory {
        public int channel;

        public Factory(int channel) {
            this.channel = channel;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Ignores modelClass and always returns a ReportViewModel carrying this factory's
            // channel.
            return (T) new ReportViewModel(channel);
        }
    }
}
