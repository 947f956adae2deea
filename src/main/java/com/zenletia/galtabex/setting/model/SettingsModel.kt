package com.zenletia.galtabex.setting.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zenletia.galtabex.KcApplicationDelegate
import com.zenletia.galtabex.accountSetting.BindResult
import com.zenletia.galtabex.accountSetting.WXBindManager
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit
import com.zenletia.galtabex.common.network.base.SuperRetrofit

/**
 * The kc app's own settings, kept in its preferences: whether lessons may be watched over mobile data,
 * downloaded over mobile data, played at other speeds, whether push is on and where downloads are
 * stored; and whether WeChat notices are on (a WeChat account bound, as the server says).
 */
class SettingsModel private constructor() {

    private val prefs get() = KcApplicationDelegate.sApp.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    var isMobileDataAllowed: Boolean
        get() = prefs.getBoolean(KEY_MOBILE_DATA, false)
        set(value) = prefs.edit().putBoolean(KEY_MOBILE_DATA, value).apply()

    companion object {
        private const val PREFS = "kc_settings"
        private const val KEY_MOBILE_DATA = "mobile_data_allowed"
        private const val KEY_DOWNLOAD_MOBILE_DATA = "download_mobile_data_allowed"
        private const val KEY_PUSH = "push_enabled"
        private const val KEY_MULTI_SPEED = "multi_speed_enabled"
        private const val KEY_DOWNLOAD_STORAGE = "download_storage_location"
        private const val DEFAULT_DOWNLOAD_STORAGE = "手机存储"
        private val sInstance by lazy { SettingsModel() }

        /** The WeChat notice state last heard from the server; no value until it answers. */
        private val wechatPushState = MutableLiveData<Boolean>()

        /** The one observer of [wechatPushState] now in place, if any. */
        private var wechatPushObserver: Observer<Boolean>? = null

        @JvmStatic
        fun getInstance(): SettingsModel = sInstance

        val isDownloadWithoutWifi: Boolean get() = sInstance.prefs.getBoolean(KEY_DOWNLOAD_MOBILE_DATA, false)

        /** Watching over mobile data: the same setting as [isMobileDataAllowed]. */
        val isOnlinePlayWithoutWifi: Boolean get() = sInstance.isMobileDataAllowed

        val isPushEnabled: Boolean get() = sInstance.prefs.getBoolean(KEY_PUSH, true)

        val isMultiSpeedEnabled: Boolean get() = sInstance.prefs.getBoolean(KEY_MULTI_SPEED, false)

        val downloadStorageLocation: String
            get() = sInstance.prefs.getString(KEY_DOWNLOAD_STORAGE, DEFAULT_DOWNLOAD_STORAGE) ?: DEFAULT_DOWNLOAD_STORAGE

        fun setDownloadWithoutWifi(enable: Boolean) = sInstance.prefs.edit().putBoolean(KEY_DOWNLOAD_MOBILE_DATA, enable).apply()

        fun setOnlinePlayWithoutWifi(enable: Boolean) {
            sInstance.isMobileDataAllowed = enable
        }

        fun setPushEnabled(enable: Boolean) = sInstance.prefs.edit().putBoolean(KEY_PUSH, enable).apply()

        fun setMultiSpeedEnabled(enable: Boolean) = sInstance.prefs.edit().putBoolean(KEY_MULTI_SPEED, enable).apply()

        /** Sets the observer of the WeChat notice state, in place of any earlier one, and asks the server for it (bound or not). */
        fun observeWechatPush(observer: (Boolean) -> Unit) {
            wechatPushObserver?.let { wechatPushState.removeObserver(it) }
            val newObserver = Observer<Boolean> { observer(it) }
            wechatPushObserver = newObserver
            wechatPushState.observeForever(newObserver)
            WXBindManager.requestUserInfo { success, userAllInfo ->
                if (success) {
                    wechatPushState.value = userAllInfo?.wechatBindState == 1
                }
            }
        }

        /** Unbinds the WeChat account; the callback gets the state after (false once unbound). */
        fun unbindWechat(callback: (Boolean) -> Unit) {
            val request = KCSuperRetrofit.getInstance().apiService.unbindWechat()
            KCSuperRetrofit.getInstance().subscribeWithCallback(request, object : SuperRetrofit.ResultCallback<BindResult> {
                override fun onSuccess(data: BindResult?) {
                    val bound = data?.isSuccess != true
                    wechatPushState.value = bound
                    callback(bound)
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    callback(true)
                }
            })
        }
    }
}
