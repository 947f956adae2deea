package com.galtabex.library.qbank.network

import android.os.Build
import android.webkit.WebSettings
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.zenletia.galtabex.ActivityStack
import unnamed.Logger2
import com.zenletia.galtabex.util.ToastUtils
import com.galtabex.library.qbank.CollectConfirmDialog
import com.galtabex.library.qbank.core.BankInit
import com.galtabex.library.qbank.core.JsonProvider
import com.galtabex.library.qbank.core.QBankManager
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.util.concurrent.TimeUnit

object BankSuperRetrofit {

    internal val TAG = BankSuperRetrofit::class.java.simpleName

    /**
     * 登出
     */
    private const val ERROR_FORCE_LOGOUT = 30000

    private const val ERROR_QBANK_ERROR = 30001

    /**
     * 参数有误
     */
    private const val ERROR_PARAMS = 30004

    /**
     * 未知异常
     */
    private const val ERROR_UNKNOWN = 30005

    /**
     * token格式错误
     */
    private const val ERROR_TOKEN_FORMAT = 30017

    /**
     * token校验错误
     */
    private const val ERROR_TOKEN_EXPIRED = 401500


    private val sHost by lazy { BaseUrlSupplier() }

    /**
     * 处理错误码
     */
    internal fun handleError(dBaseApi: BaseApi2<*>?): Boolean {
        val errorCode = dBaseApi?.errorCode
        when {
            errorCode == ERROR_FORCE_LOGOUT -> {
                //明确登出
                ToastUtils.show(BankInit.sApp, "")
                return false
            }

            errorCode == ERROR_QBANK_ERROR -> {
                ToastUtils.show(BankInit.sApp, "")
                return false
            }

            errorCode == ERROR_PARAMS || errorCode == ERROR_UNKNOWN || errorCode == ERROR_TOKEN_FORMAT -> {
                ToastUtils.show(BankInit.sApp, "")
                QBankManager.reset()
                QBankManager.stateListener?.changeState(4)
                return true
            }

            errorCode == ERROR_TOKEN_EXPIRED -> {
                val errorMsg = dBaseApi?.message
                errorMsg?.let {
                    val currentActivity = ActivityStack.currentActivity()
                    if (currentActivity != null) {
                        val dialog = CollectConfirmDialog(currentActivity)
                        dialog.showMessage(errorMsg)
                    }
                }
                return true
            }
            else -> return false
        }
    }

    private fun getClient(timeout: Long, timeUnit: TimeUnit): OkHttpClient {
        return createOkHttpClient(timeout, timeUnit)
    }

    /**
     * 创建OkHttpClient对象
     *
     * @param timeout  超时
     * @param timeUnit 单位
     * @return OkHttpClient对象
     */
    private fun createOkHttpClient(timeout: Long, timeUnit: TimeUnit): OkHttpClient {
        val builder = OkHttpClient.Builder()

        if (BankInit.isDebug){
            builder.addNetworkInterceptor(StethoInterceptor()) //debug inspect
        }

        builder.connectTimeout(timeout, timeUnit)
        builder.readTimeout(timeout, timeUnit)
        builder.addInterceptor(HeaderInterceptor)
        return builder.build()
    }

    private fun createRetrofit2(timeout: Long, timeUnit: TimeUnit): Retrofit {
        return Retrofit.Builder()
                .client(getClient(timeout, timeUnit))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(sHost)
                .build()
    }

    private fun createBankRequest(timeout: Long, timeUnit: TimeUnit): BankRequest {
        return createRetrofit2(timeout, timeUnit).create(BankRequest::class.java)
    }

    val commonReqeust: BankRequest
        get() = createBankRequest(15, TimeUnit.SECONDS)

    /**
     * 添加request header信息
     */
    private object HeaderInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val builder = request.url.newBuilder()
            val map = QBankManager.commonParams
            map.keys.forEach { key ->
                builder.addQueryParameter(key, map[key])
            }
            val httpUrl = builder.build()
            Logger2.log(TAG, "httpUrl = $httpUrl")
            val newRequest = request.newBuilder()
                    .removeHeader("UserInfo-Agent")
                    .addHeader("UserInfo-Agent", getUserAgent())
                    .url(httpUrl)
                    .build()
            return chain.proceed(newRequest)
        }
    }

    /**
     * 获取 User-Agent 信息
     */
    private fun getUserAgent(): String {
        var userAgent: String
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                userAgent = WebSettings.getDefaultUserAgent(BankInit.sApp)
            } catch (e: Exception) {
                userAgent = System.getProperty("http.agent")
            }

        } else {
            userAgent = System.getProperty("http.agent")
        }
        val sb = StringBuffer()
        var i = 0
        val length = userAgent.length
        while (i < length) {
            val c = userAgent[i]
            if (c <= '\u001f' || c >= '\u007f') {
                sb.append(String.format("", c.toInt()))
            } else {
                sb.append(c)
            }
            i++
        }
        return sb.toString()
    }


    /*---------------------------统一返回做一次处理-------------------------------- */

    abstract interface RequestListener<T> {
        fun onSuccess(data: T,
                      stime: Long = 0)

        fun onFail(errorcode: Int, message: String?)
    }

    class MyException(val tag: Any) : Exception()

    private object ApiTransformer : ObservableTransformer<BaseApi2<*>, BaseApi2<*>> {
        override fun apply(upstream: Observable<BaseApi2<*>>): ObservableSource<BaseApi2<*>> {
            return upstream.filter(SuccessFilter).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }

        private object SuccessFilter : Predicate<BaseApi2<*>> {
            override fun test(t: BaseApi2<*>): Boolean {
                return isSuccess(t)
            }


            private fun isSuccess(dBaseApi: BaseApi2<*>): Boolean {
                Logger2.log(TAG, "${System.currentTimeMillis()}      errorCode = ${dBaseApi.errorCode}      requestId = ${dBaseApi.requestId}")
                if (dBaseApi.errorCode == 0 && dBaseApi.data != null) {
                    //publish data
                    return true
                } else {
                    throw MyException(dBaseApi)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <D> getTransformer(): ObservableTransformer<BaseApi2<D>, BaseApi2<D>> {
        return ApiTransformer as ObservableTransformer<BaseApi2<D>, BaseApi2<D>>
    }

    @Throws(IOException::class)
    fun handleHttpError(e: Throwable?): Boolean {
        if (e is HttpException) {
            val re = (e as HttpException).response()
            var errorBody: String? = null
            errorBody = re?.errorBody()?.string()
            try {
                val result = JsonProvider.gson.fromJson(errorBody, BaseApi2::class.java)
                return handleError(result)

            } catch (e: Exception) {//捕捉可能的解析异常

            }

        }
        return false
    }

    fun <D> subscribe2(observable: Observable<BaseApi2<D>>, listener: RequestListener<D>? = null): Disposable? {

        return observable.compose(getTransformer<D>()).subscribe(
                SuccessConsumer<D>(listener), ErrorConsumer<D>(listener))
    }

}
