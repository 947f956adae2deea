/*
 * Passes each successful response to callback and ignores HTTP errors. callback must be assigned
 * before data arrives or the lateinit access throws.
 */
package com.vallenix.android.business.cet.common.utils

import com.vallenix.android.retrofit.observer.BaseApiObserver

class SuccessCallbackObserver : BaseApiObserver<Any>() {
    lateinit var callback: (rsp: Any) -> Unit
    override fun onApiData(rsp: Any) {
        callback(rsp)
    }

    override fun onHttpError(code: Int, e: Throwable?) {

    }
}
