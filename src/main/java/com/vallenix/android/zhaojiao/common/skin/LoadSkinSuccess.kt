/*
 * No-argument callback whose empty body makes each call have no effect.
 */
package com.vallenix.android.zhaojiao.common.skin

internal object LoadSkinSuccess : () -> Unit{
    override fun invoke() {
    }
}
