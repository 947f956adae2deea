/*
 * Reports whether the shared common parameters hold a non-empty "token", and shows a login toast
 * when they do not.
 */
package com.galtabex.library.qbank.util

import android.app.Activity
import com.galtabex.library.qbank.core.QBankManager
import com.zenletia.galtabex.util.ToastUtils

/**
 * 题库操作前的登录检查：会话的公共参数里有 token 即已登录，否则提示登录。
 */
fun Activity.checkLogin(): Boolean {
    val isLogin = !QBankManager.commonParams["token"].isNullOrEmpty()
    if (!isLogin) {
        ToastUtils.show(this, "请先登录")
    }
    return isLogin
}
