/*
 * No-argument callback with an empty body, so invoking it has no effect.
 */
package com.vallenix.android.zhaojiao.common.skin

internal object DownloadResFileEnd : () -> Unit{
    override fun invoke() {
    }
}
