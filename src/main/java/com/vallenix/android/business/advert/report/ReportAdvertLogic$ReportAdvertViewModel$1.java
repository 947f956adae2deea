/*
 * Posts each AdvertInfo it receives to the view model's live data with postValue, which may be
 * called from a background thread; viewModel must be set before data arrives.
 */
package com.vallenix.android.business.advert.report;

import com.vallenix.android.retrofit.observer.ApiObserverNew;

class ReportAdvertLogic$ReportAdvertViewModel$1 extends ApiObserverNew<ReportAdvertLogic.AdvertInfo> {
    public com.vallenix.android.business.advert.report.ReportAdvertLogic.ReportAdvertViewModel viewModel;

    @Override
    public void onData(ReportAdvertLogic.AdvertInfo data) {

        this.viewModel.advertLiveData.postValue(data);
    }
}
