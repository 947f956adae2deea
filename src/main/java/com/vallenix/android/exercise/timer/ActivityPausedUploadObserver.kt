package com.vallenix.android.exercise.timer

import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseApiObserver

/**
 * Removes the batch taken when this observer was created, on success and on HTTP error alike, so events are never resent.
 */
class ActivityPausedUploadObserver(val collecter: LearnTimeCollecter) : BaseApiObserver<BaseRsp<Boolean>>() {

    private val sentEvents = collecter.pendingEvents.toList()

    override fun onHttpError(code: Int, throwable: Throwable?) {
        sentEvents.forEach { collecter.pendingEvents.remove(it) }
    }

    override fun onApiData(data: BaseRsp<Boolean>) {
        sentEvents.forEach { collecter.pendingEvents.remove(it) }
    }
}
