package com.vallenix.android.business.cet.common.utils

import com.vallenix.android.retrofit.observer.BaseApiObserver

/**
 * Same as SuccessCallbackObserver: errors are swallowed, and rsp is passed as callback's rsp
 * argument.
 */
class SuccessCallbackObserver2 : BaseApiObserver<Any>() {
    lateinit var callback: (rsp: Any) -> Unit

    override fun onHttpError(code: Int, e: Throwable?) {

    }

    override fun onApiData(rsp: Any) {
        callback(rsp)
    }

}
