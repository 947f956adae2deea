/*
 * Response observer whose outcome, whether success or HTTP error, is decided by the agreed flag
 * set beforehand: a refusal is reported through Tracker, while agreement posts the rule id of
 * privacyData with 0 on the IO scheduler. The response body is ignored.
 */
package com.vallenix.android.module.account.privacy;

import androidx.annotation.NonNull;

import com.vallenix.android.business.common.privacy.PrivacyData;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import unnamed.PrivacyApiClient;
import unnamed.SchedulerProvider;
import unnamed.Tracker;

class PrivacyUpdateDialog$1 extends BaseRspObserver<Boolean> {
    /**
     * Must be set before either callback arrives.
     */
    public Boolean agreed;
    public PrivacyData privacyData;

    public final void handleResult() {
        if (!this.agreed) {
            Tracker.reportRejected();
        } else {
            PrivacyApiClient.getService().updatePrivacyRule(this.privacyData.getRuleId(), 0).subscribeOn(SchedulerProvider.io()).subscribe();
        }
    }

    @Override
    public void onHttpError(int status, Throwable e) {
        handleResult();
    }

    @Override
    public void onRspData(@NonNull Boolean data) {
        handleResult();
    }
}
