package com.galtabex.library.base.ext

import android.app.Activity
import android.view.View
import androidx.annotation.StringRes
import com.galtabex.library.base.util.ViewUtils
import com.zenletia.galtabex.util.ToastUtils

/**
 * Page helpers in extension form: a toast, the loading dialog, and a click listener.
 */
fun Activity.toast(@StringRes resId: Int) = ToastUtils.show(this, resId)

fun Activity.showLoading(@StringRes messageRes: Int = 0) = ViewUtils.showLoading(this, messageRes)

fun Activity.dismissLoading() = ViewUtils.dismissLoading(this)

fun View.clickWithTrigger(action: (View) -> Unit) = ViewUtils.setOnClick(this, action)
