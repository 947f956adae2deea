/*
 * Works like NullableRspObserver, but on BaseObserver, which delivers the raw value through onData
 * and has no empty-response path here.
 */
package com.vallenix.android.module.kaoyan.ui.coroutine

import com.vallenix.android.retrofit.observer.BaseObserver
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ObservableObserver : BaseObserver<Any>() {

    lateinit var onComplete: () -> Unit
    lateinit var onError: (code: Int, err: Throwable?) -> Unit
    /**
     * Must be assigned before subscribing, since onData resumes it directly.
     */
    lateinit var continuation: CancellableContinuation<Any?>

    override fun onData(t: Any) {
        continuation.resume(t)
    }

    override fun onHttpError(statusCode: Int, e: Throwable?) {
        super.onHttpError(statusCode, e)
        onError.invoke(statusCode, e)
    }

    override fun onStart() {
        onComplete.invoke()
    }
}
