/*
 * A RecyclerView adapter base that keeps its items in an AsyncListDiffer. The differ compares each
 * submitted list off the main thread and sends the resulting updates to this adapter. By default
 * no two items count as the same, so each submission rebinds every row unless a subclass overrides
 * areItemsTheSame.
 */
package com.vallenix.android.paging2

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import unnamed.DecorationConstants

abstract class PagingAdapter<T: Any, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>(){
    val differ: AsyncListDiffer<T> by lazy {
        AsyncListDiffer(this, ItemDiffCallback(this))
    }

    open fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return false
    }

    open fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem === newItem
    }

    /**
     * A position outside the current list returns null instead of throwing.
     */
    fun getItem(position: Int): T? = if (position >= 0 && position < differ.currentList.size) {
        differ.currentList[position]
    } else {
        null
    }

    fun submitList(dataList: List<T>?) {
        differ.submitList(dataList)
    }

    override fun getItemCount(): Int {
        return if (DecorationConstants.Companion.isEmpty(differ.currentList)) {
            0
        } else {
            differ.currentList.size
        }
    }
}
