/*
 * A DiffUtil item callback that hands both the identity and the content comparison to the owning
 * PagingAdapter, so subclasses change the diffing by overriding its open methods.
 */
package com.vallenix.android.paging2

import androidx.recyclerview.widget.DiffUtil

internal class ItemDiffCallback<T : Any>(
    private val adapter: PagingAdapter<T, *>
) : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return adapter.areItemsTheSame(oldItem, newItem)
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return adapter.areContentsTheSame(oldItem, newItem)
    }
}
