package com.zenletia.galtabex.common

import android.content.res.Resources

/**
 * Screen measures for kc screens.
 */
object StatusBarUtils {

    /** [dp] in pixels of the device's display. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
