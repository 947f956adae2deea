/*
 * Success callback that clears SkinManager.loading before calling success and then end.
 */
package com.vallenix.android.zhaojiao.common.skin

internal class DownloadResFileSuccess(
    private val skinManager: SkinManager,
    private val success: () -> Unit,
    private val end: () -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(isOk: Boolean) {
        skinManager.loading = false
        success()
        end()
    }
}
