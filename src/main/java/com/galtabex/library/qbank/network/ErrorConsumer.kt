/*
 * Turns an Rx error into a failure callback on the optional listener. Errors that carry a
 * BaseApi2, either as a MyException tag or as a parsed HTTP error body, go first to
 * BankSuperRetrofit.handleError, and a true result ends handling silently. Otherwise the listener
 * gets the error code and message from that BaseApi2.
 */
package com.galtabex.library.qbank.network

import com.google.gson.Gson
import unnamed.Logger2
import io.reactivex.functions.Consumer

internal class ErrorConsumer<D>(private val listener: BankSuperRetrofit.RequestListener<D>?) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        Logger2.log(BankSuperRetrofit.TAG, "onError Throwable = $e")
        // A MyException whose tag is not a BaseApi2 falls through to the generic branch below.
        if (e is BankSuperRetrofit.MyException) {
            val data = e.tag
            if (data is BaseApi2<*>) {
                if (BankSuperRetrofit.handleError(data)) {
                    return
                }
                if (listener != null) {
                    listener.onFail(data.errorCode, data.message)
                }
                return
            }
        }
        if (e is retrofit2.HttpException) {
            try {
                // With no listener, an HTTP error is only logged and its body is never read.
                listener?.let {
                    val errorBody = e.response()?.errorBody()?.string()
                    val code = e.response()?.code()
                    val data = Gson().fromJson(errorBody, BaseApi2::class.java)
                    if (BankSuperRetrofit.handleError(data)) {
                        return
                    }
                    listener.onFail(data!!.errorCode, data.message)
                }
            } catch (exception: Exception) {
                listener?.let {
                    listener.onFail(
                        (e as retrofit2.HttpException).response()?.code()
                            ?: -1, e.response()?.errorBody()?.string()
                    )
                }
                exception.printStackTrace()
            }

        } else {
            // Non-HTTP errors report code 0 with the throwable's message.
            listener?.onFail(0, e.message)
        }
    }

}
