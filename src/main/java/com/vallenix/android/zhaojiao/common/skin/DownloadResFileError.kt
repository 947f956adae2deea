/*
 * Failure callback that clears SkinManager.loading, passes the throwable's message or a fixed
 * fallback to error, calls end, then prints the trace.
 */
package com.vallenix.android.zhaojiao.common.skin

internal class DownloadResFileError(
    private val skinManager: SkinManager,
    private val error: (String) -> Unit,
    private val end: () -> Unit,
) : (Throwable) -> Unit{
    override fun invoke(it: Throwable) {
        skinManager.loading = false
        error(it.message ?: "加载失败")
        end()
        it.printStackTrace()
    }
}
