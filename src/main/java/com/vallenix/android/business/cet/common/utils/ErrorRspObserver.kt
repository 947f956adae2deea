/*
 * Turns HTTP errors into a BaseRsp carrying the error code and the exception message, and hands it
 * to callback, while successful data is ignored. The message is empty when no exception is given.
 * callback must be set before an error arrives.
 */
package com.vallenix.android.business.cet.common.utils

import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseApiObserver

class ErrorRspObserver : BaseApiObserver<Any>() {
    lateinit var callback: (rsp: BaseRsp<Any>) -> Unit

    override fun onApiData(rsp: Any) {

    }

    override fun onHttpError(code: Int, e: Throwable?) {
        callback(BaseRsp<Any>().apply {
            setCode(code)
            setMsg(e?.message ?: "")
            message = e?.message ?: ""
        })
    }

}
