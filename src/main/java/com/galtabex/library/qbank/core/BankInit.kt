/*
 * Holds the host Context, read once when this object is first accessed.
 */
package com.galtabex.library.qbank.core

import android.content.Context
import com.zenletia.galtabex.KcApplicationDelegate

/**
 * 题库运行环境：所在应用的 Context，以及是否调试（调试时网络请求可被检查）。
 */
object BankInit {
    @JvmField
    val sApp: Context = KcApplicationDelegate.sApp

    /**
     * Defaults to false.
     */
    @JvmField
    var isDebug: Boolean = false
}
