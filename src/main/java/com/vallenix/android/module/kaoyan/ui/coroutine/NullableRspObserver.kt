/*
 * Bridges a BaseRsp call to a continuation that accepts a missing payload: data resumes with the
 * value, and an empty response resumes with null. All three lateinit fields must be assigned
 * before subscribing, or the first callback throws UninitializedPropertyAccessException.
 */
package com.vallenix.android.module.kaoyan.ui.coroutine

import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseRspObserver
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class NullableRspObserver : BaseRspObserver<Any>() {

    lateinit var onComplete: () -> Unit
    lateinit var onError: (code: Int, err: Throwable?) -> Unit
    lateinit var continuation: CancellableContinuation<Any?>

    override fun onRspData(data: Any) {
        continuation.resume(data)
    }

    override fun onRspEmpty(tBaseRsp: BaseRsp<Any>) {
        super.onRspEmpty(tBaseRsp)
        continuation.resume(null);
    }

    /**
     * The base handling runs first, then onError gets the status code and throwable.
     */
    override fun onHttpError(statusCode: Int, e: Throwable?) {
        super.onHttpError(statusCode, e)
        onError.invoke(statusCode, e)
    }

    override fun onStart() {
        onComplete.invoke()
    }
}
