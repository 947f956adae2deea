package com.galtabex.library.base.kc

import com.blankj.utilcode.util.ToastUtils

/**
 * Tells the user what came of an action on a kc page, as a short toast.
 */
object KcEventTracker {

    fun showMessage(message: String?) {
        if (!message.isNullOrEmpty()) ToastUtils.showShort(message)
    }
}
