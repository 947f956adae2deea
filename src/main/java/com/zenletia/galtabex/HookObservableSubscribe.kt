/*
 * Wraps an RxJava Observer so that each value is checked before it is passed on. In onNext, a
 * failed Retrofit Response has its error body parsed as an ApiResponse. If ResponseInterceptors
 * marks that body as an error, a KcErrorException goes to onError and the value is dropped.
 * Otherwise the server time is recorded from the payload and the value is forwarded. Completion,
 * subscription and error callbacks pass straight through.
 */
package com.zenletia.galtabex

import android.os.SystemClock
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenletia.common.util.Logger
import com.zenletia.galtabex.common.network.base.KcErrorException
import com.zenletia.galtabex.common.network.base.bean.BaseApi
import com.zenletia.galtabex.common.network.response.ForegroundResponse
import com.zenletia.galtabex.common.network.response.TeachResponse
import com.zenletia.galtabex.common.api.ApiResponse
import com.zenletia.galtabex.common.api.ResponseInterceptors
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import config.BaseUrlConfig
import retrofit2.Response
import retrofit2.adapter.rxjava2.Result

class HookObservableSubscribe<T: Any>(private val actual: Observer<T>) : Observer<T> {

    override fun onComplete() {
        actual.onComplete()
    }

    override fun onSubscribe(d: Disposable) {
        actual.onSubscribe(d)
    }

    override fun onError(e: Throwable) {
        actual.onError(e)
    }

    override fun onNext(t: T) {
        if (!handleErrorResponse(t)) {
            hookServerTime.recordServerTime(t)
            actual.onNext(t)
        }
    }

    // Parses the error body of an unsuccessful response; returns true when it was passed on as an error.
    private fun handleErrorResponse(t: T) : Boolean {
        if (t is Response<*>) {
            if (!t.isSuccessful) {
                // A failed response without an error body is treated as a normal value and
                // forwarded.
                val errorBody = t.errorBody() ?: return false
                return try {
                    val url = t.raw().request.url.toString()
                    val errorStr = errorBody.string()
                    val gson = Gson()
                    // The request URL picks the envelope type: URLs under the configured base URL
                    // parse as TeachResponse, and all others parse as ForegroundResponse.
                    val response: ApiResponse<*> = if (url.startsWith(BaseUrlConfig.getBaseUrl())) {
                        gson.fromJson(errorStr, object : TypeToken<TeachResponse<T>>() {}.type)
                    } else {
                        gson.fromJson(errorStr, object : TypeToken<ForegroundResponse<T>>() {}.type)
                    }
                    val isError = ResponseInterceptors.isError(response)
                    if (isError) {
                        actual.onError(KcErrorException(response.createErrorException().code, response.msg, null))
                    }
                    // Server time is recorded from the parsed body even when it is flagged as an
                    // error.
                    hookServerTime.recordServerTime(response)

                    isError
                } catch (ignore: Throwable) {
                    println(ignore)
                    false
                } finally {
                    // The error body is closed whether parsing succeeded or failed.
                    errorBody.close()
                }
            }
        }
        return false
    }

    /**
     * Each wrapper gets its own recorder, created on first use.
     */
    private val hookServerTime: ServerTimeRecorder by lazy {
        ServerTimeRecorder()
    }

    class BreakHookErrorThrowable(val originThrowable: Throwable) : Throwable()

    companion object {
        var TAG: String = "ObservableSubscribeHooker"
    }

    class ServerTimeRecorder {
        /**
         * The uptime is taken on first access, when a value first yields a BaseApi, and every
         * later calibration from this recorder reuses it.
         */
        private val systemUpTimeBeforeRequest: Long by lazy(this) {
            SystemClock.elapsedRealtime()
        }

        fun <T : Any> recordServerTime(t: T) {
            // A server time comes only from an ApiResponse, or from a Result or Response whose
            // body is a BaseApi; any other value is ignored.
            val baseApi = when(t) {
                is ApiResponse<*> -> t
                is Result<*> -> t.response()?.body() as? BaseApi<*>
                is Response<*> -> t.body() as? BaseApi<*>
                else -> null
            }
            baseApi?.let {
                Logger.info("ServerTime", "同步接口 stime = ${it.getServerTime()}")
                ServerClock.calibrate(it.getServerTime(), systemUpTimeBeforeRequest)
            }
        }

    }
}
