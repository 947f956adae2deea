package com.zenletia.galtabex.common

import unnamed.DensityUtils

/**
 * Screen measures for kc screens.
 */
object StatusBarUtils {

    /** [dp] in pixels of the device's display (DensityUtils', as KcSwitchButton reads it). */
    @JvmStatic
    fun dpToPx(dp: Int): Int = DensityUtils.dpToPx(dp)
}
