/*
 * Sets each grid item's span width in a RespGridLayoutManager.
 */
package com.vallenix.android.module.vip.ebook.list

import androidx.recyclerview.widget.GridLayoutManager
import com.vallenix.android.ui.recyclerview.RespGridLayoutManager

// The last item spans the whole row
class FullWidthLastItemLookup(private val manager: RespGridLayoutManager) :
    GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        // With 7 items and spanCount 3, positions 0–5 take 1 span each and position 6 takes all 3.
        return if (position == manager.itemCount - 1) {
            manager.spanCount
        } else {
            1
        }
    }
}
