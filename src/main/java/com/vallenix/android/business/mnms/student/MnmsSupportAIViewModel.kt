/*
 * Asks a remote API whether AI remarks are supported for one question and exposes the answer as
 * LiveData. checkSupport builds the service from kePrefix and sends tikuPrefix and the question
 * id. The call runs on the IO scheduler and delivers its result on the main thread, where the
 * observer writes supportState. The nested factory passes the three constructor values in, since
 * the view model has no no-arg constructor.
 */
package com.vallenix.android.business.mnms.student

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.AiRemarksApi
import androidx.lifecycle.ViewModel as BaseViewModel
import unnamed.ApiClientFactory
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Schedulers
import unnamed.ServiceProvider

class MnmsSupportAIViewModel(private val kePrefix: String, private val tikuPrefix: String, private val questionId: Long) :
    BaseViewModel() {

    private val supportState = MutableLiveData<Boolean>()

    fun checkSupport() {
        ServiceProvider.getDefault().getService(ApiClientFactory.buildBaseUrl(kePrefix), AiRemarksApi::class.java)
            .supportAiRemarks(tikuPrefix, questionId.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(MainSchedulers.mainThread())
            .subscribe(object : BaseRspObserver<Map<Long, Boolean>>() {
                // An empty response counts as unsupported.
                override fun onRspEmpty(tBaseRsp: BaseRsp<Map<Long, Boolean>?>) {
                    supportState.value = false
                }

                override fun onRspData(data: Map<Long, Boolean>) {
                    // Looks up this question's id in the returned map; if the key is absent, the
                    // LiveData receives null rather than false.
                    supportState.value = data[questionId]
                }

                override fun onHttpError(requestCode: Int, throwable: Throwable?) {
                    supportState.value = false
                }

            })
    }

    fun getSupportLiveData(): LiveData<Boolean> {
        return supportState
    }

    class ViewModelFactory(private val kePrefix: String, private val tikuPrefix: String, private val questionId: Long) :
        ViewModelProvider.Factory {
        override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return MnmsSupportAIViewModel(kePrefix, tikuPrefix, questionId) as T
        }
    }
}
