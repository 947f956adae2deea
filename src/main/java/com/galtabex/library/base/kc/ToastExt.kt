package com.galtabex.library.base.kc

import android.app.Activity
import com.zenletia.galtabex.util.ToastUtils

/**
 * A short toast from a kc page.
 */
fun Activity.showToast(text: String) = ToastUtils.show(this, text)

/**
 * The toast of a failed request.
 */
fun Activity.showErrorToast() = ToastUtils.show(this, "网络异常，请稍后重试")
