/*
 * Sends the study target the user wrote as one form field and reports how it went through the page
 * state and one LiveData. submit opens the dialog first, and either answer closes it. On success
 * result gets a fixed text. A failure only shows a toast and leaves result unchanged.
 */
package com.zenletia.galtabex.hole.target

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.base.viewmodel.BaseViewModel
import com.zenletia.galtabex.KcApplicationDelegate
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit
import com.zenletia.galtabex.common.network.base.SuperRetrofit
import com.zenletia.galtabex.common.network.base.bean.BaseApi
import com.zenletia.galtabex.util.ToastUtils
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The study target page (StudyTargetActivity): sends the target the user wrote and, once the
 * server took it, gives the page a message to show before it closes.
 */
class StudyTargetViewModel : BaseViewModel() {

    interface StudyTargetApi {
        /** Path guessed. */
        @FormUrlEncoded
        @POST("android/v1/user/profile/studyTarget")
        fun submitStudyTarget(@Field("studyTarget") studyTarget: String): Observable<BaseApi<Any>>
    }

    private val api: StudyTargetApi by lazy { SuperRetrofit.getRetrofit().create(StudyTargetApi::class.java) }

    /**
     * Set only on success, so an observer of result() hears from it only after the server took a
     * target, never after a failure.
     */
    private val result = MutableLiveData<String>()

    fun result(): LiveData<String> = result

    fun submit(studyTarget: String) {
        pageLiveData.value = PageLiveData.OPEN_DIALOG
        KCSuperRetrofit.getInstance().subscribeWithCallback(api.submitStudyTarget(studyTarget),
                object : SuperRetrofit.ResultCallback<Any> {
                    override fun onSuccess(data: Any?) {
                        // The dialog is closed before result is set, so the page sees the dialog
                        // gone by the time it reacts to the message.
                        pageLiveData.value = PageLiveData.CLOSE_DIALOG
                        result.value = "提交成功"
                    }

                    override fun onError(errorCode: Int, errorMsg: String?) {
                        pageLiveData.value = PageLiveData.CLOSE_DIALOG
                        // A null server message falls back to the fixed failure text. The page is
                        // not told through result, so it stays open for another try.
                        ToastUtils.show(KcApplicationDelegate.instance.context, errorMsg ?: "提交失败")
                    }
                })
    }
}
