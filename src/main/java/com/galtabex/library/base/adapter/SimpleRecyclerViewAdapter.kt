package com.galtabex.library.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of one row layout: each row is inflated from layoutId and filled by bind(holder, row view,
 * item, position). setData replaces the items.
 */
open class SimpleRecyclerViewAdapter<T>(val recyclerView: RecyclerView,
                                        @LayoutRes private val layoutId: Int,
                                        private val bind: (CacheViewHolder, View, T, Int) -> Unit) : RecyclerView.Adapter<CacheViewHolder>() {

    private val data = ArrayList<T>()

    fun setData(list: List<T>?) {
        data.clear()
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CacheViewHolder =
            CacheViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: CacheViewHolder, position: Int) {
        bind(holder, holder.itemView, data[position], position)
    }
}
