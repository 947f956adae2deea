/*
 * Holds the shared state of the key-point detail screen: the fetched detail report, plus a
 * report-extra object and a key-point state list that callers place here for views to read.
 * loadKpDetail fetches a report and publishes it through analysisDetail, or publishes null on
 * failure, for its observers. The two setters use setValue, so they must run on the main thread.
 * The getters return the current value, so anything read before its setter runs is null.
 */
package com.vallenix.android.gwy.mkjxk.report.objective.kpdetail;

import com.vallenix.android.gwy.mkjxk.data.AnalysisReportKpDetail;
import com.vallenix.android.gwy.mkjxk.data.JamReportExtra;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import java.util.List;

import unnamed.AnalysisApi;
import androidx.lifecycle.ViewModel;
import unnamed.KeyPointState;
import androidx.lifecycle.MutableLiveData;

public class KpDetailViewModel extends ViewModel {

    public MutableLiveData<AnalysisReportKpDetail> analysisDetail = new MutableLiveData<>();

    public MutableLiveData<List<KeyPointState>> keyPointStates = new MutableLiveData<>();
    public MutableLiveData<JamReportExtra> jamReportExtra = new MutableLiveData<>();

    public void loadKpDetail(int courseId, int jamId, int keypointId) {
        AnalysisApi.fetchAnalysisService().getReportKpDetail(courseId, jamId, keypointId).subscribe(new ApiObserverNew<BaseRsp<AnalysisReportKpDetail>>() {
            @Override
            public void handleError(Throwable e) {
                super.handleError(e);
                // Posting null gives observers a signal on failure too, so they are not left
                // waiting for a value.
                analysisDetail.postValue(null);
            }

            @Override
            public void onData(BaseRsp<AnalysisReportKpDetail> data) {
                // postValue is used because the response may arrive off the main thread.
                analysisDetail.postValue(data.getData());
            }
        });
    }

    public MutableLiveData<AnalysisReportKpDetail> getAnalysisDetail() {
        return analysisDetail;
    }

    public JamReportExtra getJamReportExtra() {
        return jamReportExtra.getValue();
    }

    public List<KeyPointState> getKeyPointStates() {
        return keyPointStates.getValue();
    }

    public void setJamReportExtra(JamReportExtra jamReportExtra) {
        this.jamReportExtra.setValue(jamReportExtra);
    }

    public void setKeyPointStates(List<KeyPointState> keyPointStates) {
        this.keyPointStates.setValue(keyPointStates);
    }
}
