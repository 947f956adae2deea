/*
 * Reports whether the device declares the android.software.eink system feature, querying the
 * package manager once and caching the answer.
 */
package com.vallenix.android.util

import com.blankj.utilcode.util.Utils as i

object ScreenUtil {

    private val isEInkLazy = lazy {
        i.getApp().packageManager.hasSystemFeature("android.software.eink")
    }

    @JvmStatic
    fun isEInkScreen(): Boolean {
        return isEInkLazy.value
    }
}
