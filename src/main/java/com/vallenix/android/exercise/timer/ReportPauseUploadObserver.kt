/*
 * Handles the upload sent when attachReport sees a pause, removing the entries pending at
 * construction on success or HTTP error; events queued after construction remain for the next
 * upload.
 */
package com.vallenix.android.exercise.timer

import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseApiObserver

class ReportPauseUploadObserver(val collecter: LearnTimeCollecter) : BaseApiObserver<BaseRsp<Boolean>>() {

    private val sentEvents = collecter.pendingEvents.toList()

    override fun onHttpError(code: Int, throwable: Throwable?) {
        sentEvents.forEach { collecter.pendingEvents.remove(it) }
    }

    override fun onApiData(data: BaseRsp<Boolean>) {
        sentEvents.forEach { collecter.pendingEvents.remove(it) }
    }
}
