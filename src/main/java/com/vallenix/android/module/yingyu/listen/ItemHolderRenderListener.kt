/*
 * A no-op callback used as the default click listener of ItemHolder.render, so rows ignore clicks
 * unless a listener is passed.
 */
package com.vallenix.android.module.yingyu.listen

import com.vallenix.android.module.yingyu.listen.data.ListenMaterial

internal object ItemHolderRenderListener : (ListenMaterial) -> Unit {
    override fun invoke(p1: ListenMaterial) {}

}
