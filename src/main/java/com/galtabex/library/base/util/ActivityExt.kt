package com.galtabex.library.base.util

import android.app.Activity
import androidx.annotation.StringRes

/** The loading dialog over this activity, with [messageRes] beside the spinner. */
fun Activity.showLoading(@StringRes messageRes: Int = 0) = ViewUtils.showLoading(this, messageRes)

/** Closes the loading dialog over this activity. */
fun Activity.hideLoading() = ViewUtils.dismissLoading(this)
