package com.galtabex.library.base.utils

import android.view.View
import com.zenletia.galtabex.common.SafeClickListener

/** Runs [action] on the view's taps, dropping a second tap within half a second (SafeClickListener). */
fun clickChecked(view: View?, action: (View) -> Unit) {
    view?.setOnClickListener(object : SafeClickListener() {
        override fun onSafeClick(v: View) = action(v)
    })
}
