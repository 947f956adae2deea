/*
 * Requests the user's info from the WeChat bind manager and publishes a localized bound or unbound
 * label through a single-fire event.
 */
package com.zenletia.galtabex.accountSetting

import android.content.Context
import com.galtabex.library.base.SingleLiveEvent
import com.galtabex.library.base.viewmodel.BaseViewModel
import com.zenletia.galtabex.R

class AccountSettingViewModel : BaseViewModel() {
    private val bindWechatAction = SingleLiveEvent<String>()

    fun loadUserInfo(context: Context): SingleLiveEvent<String> {
        WXBindManager.getInstance().requestUserInfo { _, userAllInfo ->
            val bindString = if (userAllInfo?.wechatBindState == 1) {
                R.string.state_bind
            } else {
                R.string.state_unbind
            }
            bindWechatAction.setValue(context.getString(bindString))
        }
        return bindWechatAction
    }
}
