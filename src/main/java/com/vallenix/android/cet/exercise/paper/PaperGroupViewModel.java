/*
 * Fetches the year labels for one course and exposes them, along with any API error, as LiveData.
 * Results are posted, so they can be delivered from any thread.
 */
package com.vallenix.android.cet.exercise.paper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vallenix.android.business.cet.common.exercise.data.question.SimulationYearData;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;

import java.util.List;

import unnamed.AndroidApi;
import androidx.lifecycle.ViewModel;

public class PaperGroupViewModel extends ViewModel {

    public final String tiCourse;

    public final MutableLiveData<List<SimulationYearData>> yearsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Throwable> errorLiveData = new MutableLiveData<>();

    public PaperGroupViewModel(String tiCourse) {
        this.tiCourse = tiCourse;
    }

    public LiveData<List<SimulationYearData>> getYears() {
        // The request runs only while no list has been stored, so calls after a successful load
        // reuse that list. A call made while a request is still pending starts another request.
        if (yearsLiveData.getValue() == null) {
            loadYears();
        }
        return yearsLiveData;
    }

    public final void loadYears() {
        AndroidApi.fetchService(tiCourse)
                .getLabels()
                .subscribe(new ApiObserver<List<SimulationYearData>>() {
                    @Override
                    public void handleApiException(ApiException e) {
                        super.handleApiException(e);
                        // ApiException failures are forwarded to errorLiveData after the base
                        // handling has run.
                        errorLiveData.postValue(e);
                    }

                    @Override
                    public void onData(List<SimulationYearData> list) {
                        yearsLiveData.postValue(list);
                    }
                });
    }

    public LiveData<Throwable> getErrorLiveData() {
        return errorLiveData;
    }
}
