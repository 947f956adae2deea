/*
 * On a successful API response, passes eventName and true to PreferenceStore.set with the activity
 * returned by ContextHolder.selfActivity(); eventName must be assigned before the response
 * arrives.
 */
package com.vallenix.android.zhaojiao.common.statistics

import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.zhaojiao.common.observer.ApiObserverCommon
import unnamed.ContextHolder
import unnamed.PreferenceStore

/**
 * 应用数据上报
 * 应用信息上报成功后，将对应的键置为已上报
 */
class ReportAppInfoObserver protected constructor() : ApiObserverCommon<BaseRsp<Any>>(0) {
    @JvmField
    var eventName: String? = null

    override fun onSuccess(rsp: BaseRsp<Any>) {
        PreferenceStore.set(ContextHolder.selfActivity(), eventName, true)
    }
}
