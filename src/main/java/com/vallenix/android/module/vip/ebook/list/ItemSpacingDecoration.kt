/*
 * Adds a fixed vertical gap above each grid item.
 */
package com.vallenix.android.module.vip.ebook.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.DensityUtils

class ItemSpacingDecoration: RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Only the top offset is set, to 20dp in pixels; the other sides keep the values from
        // super.
        outRect.top = DensityUtils.dp2px(20f)
    }
}
