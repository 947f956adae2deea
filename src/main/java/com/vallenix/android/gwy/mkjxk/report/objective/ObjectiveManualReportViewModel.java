/*
 * Holds the report entries of a lesson in LiveData so the activity and its page fragments share
 * one list. loadAnalysisReports starts a request and posts either the response data or, on error,
 * an empty list, so observers receive a value that ends loading in both cases.
 */
package com.vallenix.android.gwy.mkjxk.report.objective;

import com.vallenix.android.gwy.mkjxk.data.AnalysisReportHome;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalysisApi;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public class ObjectiveManualReportViewModel extends ViewModel {

    public MutableLiveData<List<AnalysisReportHome>> analysisReports = new MutableLiveData<>();

    public void loadAnalysisReports(int jamAnalysisLessonId) {
        // Each call starts a new request, and the most recently posted value wins. postValue hands
        // the value to the main thread whichever thread the callback runs on.
        AnalysisApi.fetchAnalysisService().listOnlineReportEntries(jamAnalysisLessonId).subscribe(new ApiObserverNew<BaseRsp<List<AnalysisReportHome>>>() {
            @Override
            public void onData(BaseRsp<List<AnalysisReportHome>> listBaseRsp) {
                analysisReports.postValue(listBaseRsp.getData());
            }

            @Override
            public void handleError(Throwable e) {
                super.handleError(e);
                // The activity treats an empty list the same as having no reports.
                analysisReports.postValue(new ArrayList<>());
            }
        });
    }

    public MutableLiveData<List<AnalysisReportHome>> getReports() {
        return analysisReports;
    }

}
