/*
 * Adds top spacing above each list row, 16dp above adapter position 0 and 21dp above every other
 * row, including one with no adapter position (-1), converted to pixels by DensityUtils.
 */
package com.vallenix.android.module.vip.course.filterlabel

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.DensityUtils

class ItemOffsetDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = DensityUtils.dp2px(16.0f)
        } else {
            outRect.top = DensityUtils.dp2px(21.0f)
        }
    }
}
