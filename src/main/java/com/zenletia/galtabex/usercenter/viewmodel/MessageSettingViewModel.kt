package com.zenletia.galtabex.usercenter.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galtabex.library.base.SingleLiveEvent
import com.galtabex.library.base.viewmodel.BaseViewModel
import com.zenletia.galtabex.accountSetting.WXBindManager
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit
import com.zenletia.galtabex.common.network.base.SuperRetrofit
import com.zenletia.galtabex.common.network.base.bean.BaseApi
import com.zenletia.galtabex.setting.model.SettingsModel
import com.zenletia.galtabex.usercenter.manager.CalendarSyncManager
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The message settings (MessageSettingActivity): WeChat notices (on while a WeChat account is
 * bound), SMS notices of the courses (a server setting) and the calendar sync.
 */
class MessageSettingViewModel : BaseViewModel() {

    interface MessageSettingApi {
        /** Path guessed. */
        @GET("android/v1/account/notice/sms")
        fun getSmsNotification(): Observable<BaseApi<Boolean>>

        /** Path guessed. */
        @FormUrlEncoded
        @POST("android/v1/account/notice/sms")
        fun setSmsNotification(@Field("enable") enable: Int): Observable<BaseApi<Boolean>>
    }

    private val api: MessageSettingApi by lazy { SuperRetrofit.getRetrofit().create(MessageSettingApi::class.java) }

    private val wechatNotificationState = MutableLiveData<Boolean>()

    /** true: go and bind the WeChat service account; false: ask to unbind. */
    private val wechatBindEvent = SingleLiveEvent<Boolean>()

    private val smsNotificationState = MutableLiveData<Boolean>()

    fun wechatNotificationState(): MutableLiveData<Boolean> = wechatNotificationState

    fun wechatBindEvent(): SingleLiveEvent<Boolean> = wechatBindEvent

    fun smsNotificationState(): MutableLiveData<Boolean> = smsNotificationState

    fun queryWechatBindState() {
        WXBindManager.requestUserInfo { success, userAllInfo ->
            if (success) {
                wechatNotificationState.value = userAllInfo?.wechatBindState == 1
            }
        }
    }

    /**
     * A toggle away from the known state is not applied here: the switch goes back to that state
     * and the bind (guide) or unbind (dialog) flow is asked for.
     */
    fun setWechatNotificationEnabled(enable: Boolean) {
        if (enable != wechatNotificationState.value) {
            wechatNotificationState.value = !enable
            wechatBindEvent.value = enable
        }
    }

    fun unbindWechat() {
        SettingsModel.unbindWechat {
            wechatNotificationState.value = it
        }
    }

    fun querySmsNotificationState() {
        KCSuperRetrofit.getInstance().subscribeWithCallback(api.getSmsNotification(), object : SuperRetrofit.ResultCallback<Boolean> {
            override fun onSuccess(data: Boolean?) {
                smsNotificationState.value = data == true
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
            }
        })
    }

    fun openSmsNotification() = setSmsNotification(true)

    fun closeSmsNotification() = setSmsNotification(false)

    /** The switch shows the server's answer; a failed request puts the switch back. */
    private fun setSmsNotification(enable: Boolean) {
        KCSuperRetrofit.getInstance().subscribeWithCallback(api.setSmsNotification(if (enable) 1 else 0),
                object : SuperRetrofit.ResultCallback<Boolean> {
                    override fun onSuccess(data: Boolean?) {
                        smsNotificationState.value = data == true
                    }

                    override fun onError(errorCode: Int, errorMsg: String?) {
                        smsNotificationState.value = !enable
                    }
                })
    }

    fun setCalendarSyncEnabled(enable: Boolean) {
        CalendarSyncManager.setSyncEnabled(enable)
    }
}
