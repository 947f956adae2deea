package com.vallenix.android.exercise.timer

import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseApiObserver

/**
 * Empties the batch on success and on HTTP error alike, so events are never resent.
 */
class ActivityPausedUploadObserver(val collecter: LearnTimeCollecter) : BaseApiObserver<BaseRsp<Boolean>>() {

    override fun onHttpError(code: Int, throwable: Throwable?) {
        collecter.pendingEvents.clear()
    }

    override fun onApiData(data: BaseRsp<Boolean>) {
        collecter.pendingEvents.clear()
    }
}
