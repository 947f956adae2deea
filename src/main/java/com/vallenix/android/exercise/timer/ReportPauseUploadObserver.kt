package com.vallenix.android.exercise.timer

import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseApiObserver

/**
 * The batch is cleared whatever the result, so failed uploads are not retried.
 */
class ReportPauseUploadObserver(val collecter: LearnTimeCollecter) : BaseApiObserver<BaseRsp<Boolean>>() {

    override fun onHttpError(code: Int, throwable: Throwable?) {
        collecter.pendingEvents.clear()
    }

    override fun onApiData(data: BaseRsp<Boolean>) {
        collecter.pendingEvents.clear()
    }
}
