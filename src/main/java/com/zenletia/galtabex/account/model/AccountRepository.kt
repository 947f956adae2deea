/*
 * Sends the account forms' requests and returns each answer as a LiveData created for that call
 * alone. Every request method sets LOADING synchronously, then posts NORMAL or ERROR from the
 * network callback. Login, registration and reset share the private request helper; the SMS code
 * request has its own callback. Both logins save the session through AccountManager before NORMAL
 * is posted, so an observer that sees NORMAL already finds the token stored.
 */
package com.zenletia.galtabex.account.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galtabex.library.base.common.DataWrap
import com.galtabex.library.base.common.PageLiveData
import com.zenletia.galtabex.account.model.bean.LoginInfo
import com.zenletia.galtabex.account.model.bean.Message
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit
import com.zenletia.galtabex.common.network.base.SuperRetrofit
import com.zenletia.galtabex.common.network.base.bean.BaseApi
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The kc account requests of the login, registration and password reset forms. Each answer first
 * carries LOADING, then the result: for login, registration and reset the server's code (0 when
 * it went through, else its error code, 0 also for no connection under ERROR), for the SMS code
 * whether it was sent.
 */
class AccountRepository {

    interface LoginApi {
        /** Path guessed (after ApiService's account paths). */
        @FormUrlEncoded
        @POST("android/v1/account/login")
        fun loginByPassword(@Field("phone") phone: String, @Field("password") password: String,
                            @Field("from") from: String?): Observable<BaseApi<LoginInfo>>

        /** Path guessed (after ApiService's account paths). */
        @FormUrlEncoded
        @POST("android/v1/account/login/verifycode")
        fun loginBySmsCode(@Field("phone") phone: String, @Field("verifyCode") verifyCode: String,
                           @Field("from") from: String?): Observable<BaseApi<LoginInfo>>
    }

    /**
     * Created on the first login call from SuperRetrofit's Retrofit, then reused by both logins.
     */
    private val loginApi: LoginApi by lazy { SuperRetrofit.getRetrofit().create(LoginApi::class.java) }

    /**
     * A getter, so each use reads KCSuperRetrofit's apiService again instead of keeping the first
     * one.
     */
    private val apiService get() = KCSuperRetrofit.getInstance().apiService

    /**
     * A successful reply without LoginInfo makes it!! throw inside onSuccess, so NORMAL is never
     * posted for that reply.
     */
    fun loginByPassword(phone: String, password: String, from: String?): LiveData<DataWrap<Int?>> =
            request(loginApi.loginByPassword(phone, password, from)) { AccountManager.getInstance().login(phone, it!!) }

    fun loginBySmsCode(phone: String, smsCode: String, from: String?): LiveData<DataWrap<Int?>> =
            request(loginApi.loginBySmsCode(phone, smsCode, from)) { AccountManager.getInstance().login(phone, it!!) }

    /** from is not part of the registration request (ApiService.register). */
    fun register(phone: String, password: String, smsCode: String, from: String?): LiveData<DataWrap<Int?>> =
            request(apiService.register(phone, smsCode, password)) {}

    fun resetPassword(phone: String, smsCode: String, password: String): LiveData<DataWrap<Int?>> =
            request(apiService.resetPassword(phone, smsCode, password)) {}

    fun sendSmsCode(phone: String): LiveData<DataWrap<Boolean?>> {
        val result = MutableLiveData<DataWrap<Boolean?>>()
        // setValue rather than postValue, so LOADING is already present when the method returns;
        // LiveData only allows this call on the main thread.
        result.value = DataWrap(PageLiveData.LOADING, null)
        KCSuperRetrofit.getInstance().subscribeWithCallback(apiService.requestVerifyCode(phone),
                object : SuperRetrofit.ResultCallback<Message> {
                    override fun onSuccess(data: Message?) {
                        // Any successful reply counts as sent; the returned Message is not read.
                        result.postValue(DataWrap(PageLiveData.NORMAL, true))
                    }

                    override fun onError(errorCode: Int, errorMsg: String?) {
                        result.postValue(DataWrap(PageLiveData.ERROR, false))
                    }
                })
        return result
    }

    private fun <T> request(call: Observable<BaseApi<T>>, onSuccess: (T?) -> Unit): LiveData<DataWrap<Int?>> {
        val result = MutableLiveData<DataWrap<Int?>>()
        result.value = DataWrap(PageLiveData.LOADING, null)
        KCSuperRetrofit.getInstance().subscribeWithCallback(call, object : SuperRetrofit.ResultCallback<T> {
            override fun onSuccess(data: T?) {
                // The caller's step runs first, so for a login the token and account values are
                // saved before observers receive NORMAL with code 0.
                onSuccess(data)
                result.postValue(DataWrap(PageLiveData.NORMAL, 0))
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                // The code reported by KCSuperRetrofit's error callback becomes the value posted
                // under ERROR; the message text is dropped.
                result.postValue(DataWrap(PageLiveData.ERROR, errorCode))
            }
        })
        return result
    }
}
