package com.galtabex.library.base.kc

import android.content.Context
import com.galtabex.library.base.CoreApplication
import com.zenletia.galtabex.util.ToastUtils

/** A short toast of the kc pages, by default on the application's context. */
object ToastUtil {

    fun show(context: Context = CoreApplication.getInstance(), msg: String) = ToastUtils.show(context, msg)
}
