package com.zenletia.galtabex.main

import android.view.View

/** Hides the home page's content while its tabs change and shows it again with a short fade. */
object HomeContentTransition {

    fun show(view: View) {
        view.visibility = View.VISIBLE
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(200).start()
    }

    fun hide(view: View) {
        view.animate().cancel()
        view.visibility = View.INVISIBLE
    }
}
