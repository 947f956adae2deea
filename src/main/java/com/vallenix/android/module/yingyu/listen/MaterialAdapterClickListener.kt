/*
 * A no-op click callback that MaterialAdapter keeps until setClickListener replaces it, so row
 * taps do nothing by default.
 */
package com.vallenix.android.module.yingyu.listen

import com.vallenix.android.module.yingyu.listen.data.ListenMaterial

internal object MaterialAdapterClickListener : (ListenMaterial) -> Unit {

    override fun invoke(p1: ListenMaterial) {}

}
