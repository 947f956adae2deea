package com.galtabex.library.base.kc

import android.content.Context
import android.widget.Toast
import com.galtabex.library.base.CoreApplication

/** A short toast of the kc pages, by default on the application's context. */
object ToastUtil {

    fun show(context: Context = CoreApplication.getInstance(), msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
