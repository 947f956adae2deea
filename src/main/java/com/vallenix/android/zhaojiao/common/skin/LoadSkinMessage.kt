/*
 * Callback taking a String whose body is empty, so calls have no effect.
 */
package com.vallenix.android.zhaojiao.common.skin

internal object LoadSkinMessage : (String) -> Unit{
    override fun invoke(it: String) {}
}
