/*
 * Handles the response to a periodic upload: it snapshots pendingEvents when constructed, and on
 * success or HTTP error removes those entries and restarts both of the collecter's clocks, so the
 * next interval is counted from the response.
 */
package com.vallenix.android.exercise.timer

import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseApiObserver

class PeriodicUploadObserver(val collecter: LearnTimeCollecter) : BaseApiObserver<BaseRsp<Boolean>>() {

    private val sentEvents = collecter.pendingEvents.toList()

    override fun onHttpError(code: Int, throwable: Throwable?) {
        sentEvents.forEach { collecter.pendingEvents.remove(it) }
        collecter.currentEvent.startTime = System.currentTimeMillis()
        collecter.startTime = System.currentTimeMillis()
    }

    override fun onApiData(data: BaseRsp<Boolean>) {
        sentEvents.forEach { collecter.pendingEvents.remove(it) }
        collecter.currentEvent.startTime = System.currentTimeMillis()
        collecter.startTime = System.currentTimeMillis()
    }
}
