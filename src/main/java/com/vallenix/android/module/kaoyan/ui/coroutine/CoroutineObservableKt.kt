/*
 * Turns an Rx Observable of BaseRsp into a suspend call. The coroutine subscribes a
 * BaseRspObserver and returns the unwrapped data, while start and HTTP error events go to the
 * caller's callbacks.
 */
package com.vallenix.android.module.kaoyan.ui.coroutine

import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseRspObserver
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import io.reactivex.Observable as ApiCall
import androidx.lifecycle.LifecycleOwner

/**
 * Equivalent to suspendWith with no lifecycle owner and no-op callbacks.
 */
suspend fun <T> ApiCall<BaseRsp<T>>.await(): T =
    suspendWith()

suspend fun <T> ApiCall<BaseRsp<T>>.suspendWith(
    lifecycleOwner: LifecycleOwner? = null,
    onStart: () -> Unit = {},
    onError: (code: Int, err: Throwable?) -> Unit = { _, _ -> }
): T =
    suspendCancellableCoroutine { continuation ->
        subscribe(object : BaseRspObserver<T>(lifecycleOwner) {
            // Receives only non-null data, per T & Any, and that data becomes the coroutine's
            // return value.
            override fun onRspData(data: T & Any) {
                continuation.resume(data)
            }

            // Base error handling runs before onError.
            override fun onHttpError(statusCode: Int, e: Throwable?) {
                super.onHttpError(statusCode, e)
                onError.invoke(statusCode, e)
            }

            override fun onStart() {
                onStart.invoke()
            }
        })
    }
