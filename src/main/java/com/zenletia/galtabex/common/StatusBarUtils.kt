package com.zenletia.galtabex.common

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import unnamed.DensityUtils

/**
 * Screen measures for kc screens.
 */
object StatusBarUtils {

    /** [dp] in pixels of the device's display (DensityUtils', as KcSwitchButton reads it). */
    @JvmStatic
    fun dpToPx(dp: Int): Int = DensityUtils.dpToPx(dp)

    /** Colours the activity's status bar with [colorRes]. */
    @JvmStatic
    fun setStatusBarColor(activity: Activity, @ColorRes colorRes: Int) {
        activity.window.statusBarColor = ContextCompat.getColor(activity, colorRes)
    }
}
