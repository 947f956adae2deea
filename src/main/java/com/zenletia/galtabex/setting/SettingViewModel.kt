/*
 * Holds the settings screen state: on creation it seeds each switch's LiveData from SettingsModel
 * and subscribes to the WeChat push state, then writes each toggle back to SettingsModel. Toggling
 * push also starts or stops push through KcApplicationDelegate, and a WeChat change raises a
 * dialog event instead of being saved directly. Clearing the cache fires a one-shot toast event.
 */
package com.zenletia.galtabex.setting

import androidx.lifecycle.MutableLiveData
import com.galtabex.library.base.SingleLiveEvent
import com.galtabex.library.base.viewmodel.BaseViewModel
import com.galtabex.live.LiveManager
import com.zenletia.galtabex.KcApplicationDelegate
import com.zenletia.galtabex.setting.model.SettingsModel

class SettingViewModel : BaseViewModel() {
    val clearCacheToastLiveData = SingleLiveEvent<Void>()
    val downloadWithoutWifiLiveData = MutableLiveData<Boolean>()
    val playWithoutWifiLiveData = MutableLiveData<Boolean>()
    val pushLiveData = MutableLiveData<Boolean>()
    val weChatNotificationLiveData = MutableLiveData<Boolean>()
    val weChatNotificationDialogLiveData = SingleLiveEvent<Boolean>()
    val downloadStorageNameLiveData = MutableLiveData<String>()
    val multiSpeedLiveData = MutableLiveData<Boolean>()

    init {
        downloadWithoutWifiLiveData.value = SettingsModel.isDownloadWithoutWifi
        playWithoutWifiLiveData.value = SettingsModel.isOnlinePlayWithoutWifi
        pushLiveData.value = SettingsModel.isPushEnabled
        multiSpeedLiveData.value = SettingsModel.isMultiSpeedEnabled
        loadDownloadStorageLocationName()
        loadWechatPushState()
    }

    /**
     * Only the stored setting changes; downloadWithoutWifiLiveData keeps its init value and is not
     * updated here.
     */
    fun enableDownloadWithoutWifi(enable: Boolean) {
        SettingsModel.setDownloadWithoutWifi(enable)
    }

    fun enableOnlinePlayWithoutWifi(enable: Boolean) {
        SettingsModel.setOnlinePlayWithoutWifi(enable)
    }

    fun enablePush(enable: Boolean) {
        if (enable) {
            KcApplicationDelegate.startPush()
        } else {
            KcApplicationDelegate.stopPush()
        }
        SettingsModel.setPushEnabled(enable)
    }

    fun loadWechatPushState() {
        SettingsModel.observeWechatPush {
            weChatNotificationLiveData.value = it
        }
    }

    fun enableWechat(enable: Boolean) {
        // Acts only when the requested state differs from the one shown; for example, with the
        // switch showing false and enable true, the switch is reset to false and the dialog event
        // carries true, so the change itself waits on the dialog.
        if (enable != weChatNotificationLiveData.value) {
            // 这里不直接更改状态：开关恢复原值，并通知弹出微信通知对话框
            weChatNotificationLiveData.value = !enable
            weChatNotificationDialogLiveData.value = enable
        }
    }

    fun unbindWechat() {
        SettingsModel.unbindWechat {
            weChatNotificationLiveData.value = it
        }
    }

    fun loadDownloadStorageLocationName() {
        downloadStorageNameLiveData.value = SettingsModel.downloadStorageLocation
    }

    fun enablePlayWithMultiSpeed(enable: Boolean) {
        SettingsModel.setMultiSpeedEnabled(enable)
    }

    fun clearCache() {
        LiveManager.clearCache()
        clearCacheToastLiveData.call()
    }
}
