/*
 * String callback whose body ignores its argument, so calls have no effect.
 */
package com.vallenix.android.zhaojiao.common.skin

internal object DownloadResFileProgress : (String) -> Unit{
    override fun invoke(it: String) {}
}
