package com.zenletia.galtabex.income.withdraw.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit
import com.zenletia.galtabex.common.network.base.SuperRetrofit
import com.zenletia.galtabex.common.network.base.bean.BaseApi
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The withdrawal page's loads (WithdrawViewModel): the past withdrawals and the limits (null when
 * the request fails), and the withdrawal itself.
 */
class WithdrawRepository {

    interface WithdrawApi {
        /** Path guessed. */
        @GET("android/v1/income/withdraw/records")
        fun getWithdrawRecords(): Observable<BaseApi<List<WithdrawRecord>>>

        /** Path guessed. */
        @GET("android/v1/income/withdraw/config")
        fun getWithdrawConfig(): Observable<BaseApi<WithdrawConfig>>

        /** The amount in cents. Path guessed. */
        @FormUrlEncoded
        @POST("android/v1/income/withdraw")
        fun withdraw(@Field("amount") amount: String): Observable<BaseApi<Any>>
    }

    private val api: WithdrawApi by lazy { SuperRetrofit.getRetrofit().create(WithdrawApi::class.java) }

    fun getWithdrawRecords(): LiveData<List<WithdrawRecord>?> = load(api.getWithdrawRecords())

    fun getWithdrawConfig(): LiveData<WithdrawConfig?> = load(api.getWithdrawConfig())

    /**
     * The reply's code: 0 when the withdrawal was made, otherwise the server's refusal code (also
     * read from an HTTP error's body); a failure without a reply (no network) gives -1.
     */
    fun withdraw(amountInCents: String): LiveData<Int> {
        val result = MutableLiveData<Int>()
        api.withdraw(amountInCents)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result.value = it.code }, { result.value = errorCode(it) })
        return result
    }

    private fun errorCode(e: Throwable): Int = try {
        val body = (e as? HttpException)?.response()?.errorBody()?.string()
        if (body == null) -1 else Gson().fromJson(body, BaseApi::class.java).responseCode
    } catch (parse: Exception) {
        -1
    }

    private fun <T> load(request: Observable<BaseApi<T>>): LiveData<T?> {
        val result = MutableLiveData<T?>()
        KCSuperRetrofit.getInstance().subscribeWithCallback(request, object : SuperRetrofit.ResultCallback<T> {
            override fun onSuccess(data: T?) {
                result.postValue(data)
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                result.postValue(null)
            }
        })
        return result
    }
}
