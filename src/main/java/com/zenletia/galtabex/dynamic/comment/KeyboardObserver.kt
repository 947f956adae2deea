package com.zenletia.galtabex.dynamic.comment

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Tells a page when the soft keyboard comes up or goes down: the keyboard counts as shown while the
 * window's visible part is more than a quarter shorter than its content view.
 */
object KeyboardObserver {

    interface KeyboardListener {
        fun onKeyboardShown()
        fun onKeyboardHidden()
    }

    fun register(activity: Activity, listener: KeyboardListener) {
        val content = activity.findViewById<View>(android.R.id.content)!!
        var shown = false
        content.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            val visible = Rect()
            content.getWindowVisibleDisplayFrame(visible)
            val height = content.rootView.height
            val nowShown = height > 0 && height - visible.bottom > height / 4
            if (nowShown != shown) {
                shown = nowShown
                if (nowShown) listener.onKeyboardShown() else listener.onKeyboardHidden()
            }
        })
    }
}
