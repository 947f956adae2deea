/*
 * Acts as a () -> SwipeItemBinder factory: each invoke returns a new SwipeItemBinder built with a
 * null argument.
 */
package com.vallenix.android.business.cet.common.exercise.paging

import androidx.recyclerview.widget.RecyclerView
import unnamed.ItemAdapter
import unnamed.SwipeItemBinder

internal class SwipePagingAdapterMItemManger2(adapter: ItemAdapter<Any, RecyclerView.ViewHolder>)
    : () -> SwipeItemBinder {
    override fun invoke(): SwipeItemBinder = SwipeItemBinder(null)
}
