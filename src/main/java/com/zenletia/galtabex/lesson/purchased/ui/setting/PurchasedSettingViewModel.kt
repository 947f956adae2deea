/*
 * Loads a course's class settings and saves a changed switch. getSetting reports its progress
 * through pageLiveData and fills one shared setting LiveData. Each updateSetting call returns its
 * own Boolean LiveData for that one change. The course id is read from the view model's intent on
 * every call.
 */
package com.zenletia.galtabex.lesson.purchased.ui.setting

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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The class setting page of a purchased course (PurchasedSettingActivity, opened with the course id
 * under "course_id"): loads the course's switches and saves a toggled one to the path the page gives.
 */
class PurchasedSettingViewModel : BaseViewModel() {

    interface PurchasedSettingApi {
        /** Path guessed (after the page's own setting paths). */
        @GET("/teaching-course/app/mycourse/setting")
        fun getSetting(@Query("courseId") courseId: String): Observable<BaseApi<PurchasedSettingEntity>>

        /**
         * This request has no fixed path: the caller passes the target as the url, which Retrofit
         * resolves against its base url.
         */
        @POST
        fun updateSetting(@Url url: String, @Body data: PurchasedSettingEntity): Observable<BaseApi<Any>>
    }

    /**
     * The api is created on first use from the shared Retrofit instance.
     */
    private val api: PurchasedSettingApi by lazy { SuperRetrofit.getRetrofit().create(PurchasedSettingApi::class.java) }

    private val setting = MutableLiveData<PurchasedSettingEntity>()

    /**
     * Falls back to an empty id when the intent or the extra is missing.
     */
    fun getCourseId(): String = intent?.getStringExtra("course_id") ?: ""

    fun getSetting(): LiveData<PurchasedSettingEntity> {
        pageLiveData.value = PageLiveData.LOADING
        KCSuperRetrofit.getInstance().subscribeWithCallback(api.getSetting(getCourseId()),
                object : SuperRetrofit.ResultCallback<PurchasedSettingEntity> {
                    override fun onSuccess(data: PurchasedSettingEntity?) {
                        // setValue must run on the main thread, so this relies on the callback
                        // being delivered there.
                        pageLiveData.value = PageLiveData.NORMAL
                        // A success without a body still yields an entity holding only the course
                        // id, with both switches null.
                        setting.value = data ?: PurchasedSettingEntity(getCourseId())
                    }

                    override fun onError(errorCode: Int, errorMsg: String?) {
                        // On error, setting keeps its earlier value and only the page state
                        // changes.
                        pageLiveData.value = PageLiveData.ERROR
                    }
                })
        // Every call returns the same LiveData, so observers from an earlier call also see later
        // loads.
        return setting
    }

    /** Answers true once the server took the change, false when it refused it. */
    fun updateSetting(url: String, data: PurchasedSettingEntity): LiveData<Boolean> {
        // A new LiveData for each call, so its answer belongs to this change alone.
        val result = MutableLiveData<Boolean>()
        KCSuperRetrofit.getInstance().subscribeWithCallback(api.updateSetting(url, data),
                object : SuperRetrofit.ResultCallback<Any> {
                    override fun onSuccess(data: Any?) {
                        result.value = true
                    }

                    override fun onError(errorCode: Int, errorMsg: String?) {
                        // Shows the server's message as a toast, or 设置失败 when none was given,
                        // before answering false.
                        ToastUtils.show(KcApplicationDelegate.instance.context, errorMsg ?: "设置失败")
                        result.value = false
                    }
                })
        return result
    }
}
