package com.zenletia.galtabex.income.home.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galtabex.library.base.common.DataWrap
import com.galtabex.library.base.common.PageLiveData
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit
import com.zenletia.galtabex.common.network.base.SuperRetrofit
import com.zenletia.galtabex.common.network.base.bean.BaseApi
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The income page's loads (IncomeViewModel): the income with the first page of records, further
 * pages, and one record's detail.
 */
class Repository {

    interface IncomeApi {
        /** Path guessed. */
        @GET("android/v1/income")
        fun getIncome(): Observable<BaseApi<Income>>

        /** Path guessed. */
        @GET("android/v1/income/records")
        fun getIncomeRecords(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Observable<BaseApi<IncomeRecordList>>

        /** Path guessed. */
        @GET("android/v1/income/records/{id}")
        fun getIncomeDetail(@Path("id") id: Int): Observable<BaseApi<IncomeRecord>>
    }

    private val api: IncomeApi by lazy { SuperRetrofit.getRetrofit().create(IncomeApi::class.java) }

    /** The income, then page 1 of the records: NORMAL with both, or ERROR (no data) when either fails. */
    fun fetchIncome(): LiveData<DataWrap<Pair<Income?, IncomeRecordList?>>> {
        val result = MutableLiveData<DataWrap<Pair<Income?, IncomeRecordList?>>>()
        load(api.getIncome()) { income ->
            if (income.status != PageLiveData.NORMAL) {
                result.postValue(DataWrap(PageLiveData.ERROR, null))
            } else {
                load(api.getIncomeRecords(1, PAGE_SIZE)) {
                    result.postValue(DataWrap(it.status, if (it.status == PageLiveData.NORMAL) Pair(income.data, it.data) else null))
                }
            }
        }
        return result
    }

    fun fetchIncomeRecords(pageNum: Int, pageSize: Int): LiveData<DataWrap<IncomeRecordList>> {
        val result = MutableLiveData<DataWrap<IncomeRecordList>>()
        load(api.getIncomeRecords(pageNum, pageSize)) { result.postValue(it) }
        return result
    }

    /** The record's detail, or null when the request fails. */
    fun fetchIncomeDetail(id: Int): LiveData<IncomeRecord?> {
        val result = MutableLiveData<IncomeRecord?>()
        load(api.getIncomeDetail(id)) { result.postValue(it.data) }
        return result
    }

    private fun <T> load(request: Observable<BaseApi<T>>, done: (DataWrap<T>) -> Unit) {
        KCSuperRetrofit.getInstance().subscribeWithCallback(request, object : SuperRetrofit.ResultCallback<T> {
            override fun onSuccess(data: T?) {
                done(DataWrap(PageLiveData.NORMAL, data))
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                done(DataWrap(PageLiveData.ERROR, null))
            }
        })
    }

    companion object {
        /** LoadMoreViewModel's page size, so the first page and later pages line up. */
        private const val PAGE_SIZE = 12
    }
}
