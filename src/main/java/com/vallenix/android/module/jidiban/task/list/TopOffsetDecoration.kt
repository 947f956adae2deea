/*
 * Gives the first adapter item a 5dp top gap and every other item a −25dp top offset, so each card
 * overlaps the one above it by 25dp.
 */
package com.vallenix.android.module.jidiban.task.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.DensityUtils

class TopOffsetDecoration: RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // A view with no adapter position (-1) also gets the −25dp offset.
        outRect.top = if (parent.getChildAdapterPosition(view) == 0) {
            DensityUtils.dpToPx(5f)
        } else {
            -DensityUtils.dpToPx(25f)
        }
    }
}
