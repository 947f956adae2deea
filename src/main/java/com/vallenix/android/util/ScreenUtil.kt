package com.vallenix.android.util

import com.blankj.utilcode.util.i

object ScreenUtil {

    /**
     * Looked up once on first call and cached for the process lifetime.
     */
    private val isEInkLazy = lazy {
        i.a().packageManager.hasSystemFeature("android.software.eink")
    }

    @JvmStatic
    fun isEInkScreen(): Boolean {
        return isEInkLazy.value
    }
}
