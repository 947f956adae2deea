/*
 * No-argument callback whose invoke body is empty, so it does nothing.
 */
package com.vallenix.android.zhaojiao.common.skin

internal object LoadSkinEnd : () -> Unit{
    override fun invoke() {
    }
}
