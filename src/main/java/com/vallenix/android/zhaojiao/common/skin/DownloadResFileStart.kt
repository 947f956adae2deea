/*
 * No-argument callback with an empty body, so calling it does nothing.
 */
package com.vallenix.android.zhaojiao.common.skin

internal object DownloadResFileStart : () -> Unit{
    override fun invoke() {
    }
}
