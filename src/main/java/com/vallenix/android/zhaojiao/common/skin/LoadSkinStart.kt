/*
 * No-argument callback with an empty invoke body, so invoking it has no effect.
 */
package com.vallenix.android.zhaojiao.common.skin

internal object LoadSkinStart : () -> Unit{
    override fun invoke() {
    }
}
