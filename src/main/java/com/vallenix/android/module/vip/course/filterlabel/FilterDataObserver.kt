/*
 * Receives the filter-label API response, tied to the given lifecycle owner, and hands the
 * response's data list to the callback consumer, while error handling stays with the
 * ApiObserverNew base class.
 */
package com.vallenix.android.module.vip.course.filterlabel

import com.vallenix.android.module.vip.course.data.MemberLectureFilterLabel
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.ApiObserverNew
import androidx.core.util.Consumer as Consumer3
import androidx.lifecycle.LifecycleOwner as LifecycleProvider

class FilterDataObserver(lifecycleOwner: LifecycleProvider, private val callback: Consumer3<List<MemberLectureFilterLabel>>) :
    ApiObserverNew<BaseRsp<List<MemberLectureFilterLabel>>>(lifecycleOwner) {

    override fun handleError(e: Throwable) {
        super.handleError(e)
    }

    override fun onData(rsp: BaseRsp<List<MemberLectureFilterLabel>>) {
        callback.accept(rsp.data)
    }
}
