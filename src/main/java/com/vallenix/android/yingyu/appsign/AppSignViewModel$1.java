package com.vallenix.android.yingyu.appsign;

import androidx.annotation.NonNull;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.yingyu.appsign.data.SignDetail;

import unnamed.ResourceStatus;
import unnamed.SignViewModel;

/**
 * Handles the sign detail response. It posts a ResourceStatus code: 2 on an HTTP error, -1 on
 * missing data, 1 with the data on success. It then fills the record map.
 */
class AppSignViewModel$1 extends BaseApiObserver<BaseRsp<SignDetail>> {
    public SignViewModel viewModel;

    AppSignViewModel$1() {
    }

    @Override
    public void onHttpError(int code, Throwable e) {
        super.onHttpError(code, e);
        SignViewModel.getSignDetailStatus(this.viewModel).postValue(new ResourceStatus(2));
    }

    @Override
    public void onApiData(@NonNull BaseRsp<SignDetail> rsp) {
        if (rsp.getData() == null) {
            SignViewModel.getSignDetailStatus(this.viewModel).postValue(new ResourceStatus(-1));
            return;
        }
        SignViewModel.getSignDetailStatus(this.viewModel).postValue(new ResourceStatus(1, rsp.getMsg(), rsp.getData()));
        // getMonthSignRecord may be null, in which case no records are added. Records are keyed by date, so a later record
        // with the same date replaces an earlier one. The map is not cleared, so entries from
        // earlier responses stay.
        if ((rsp.getData()).getMonthSignRecord() != null) {
            for (SignDetail.SignRecord signRecord : (rsp.getData()).getMonthSignRecord()) {
                SignViewModel.getSignRecordMap(this.viewModel).put(signRecord.getDate(), signRecord);
            }
        }
        // Posts the same map instance on every response.
        SignViewModel.getSignRecordsLiveData(this.viewModel).postValue(SignViewModel.getSignRecordMap(this.viewModel));
    }
}
