/*
 * Maps one run of adapter positions onto an optional header row, the data items and an optional
 * footer row: getItemCount and getItemViewType split positions by headerCount() and data.size,
 * onCreateViewHolder picks the layout for each view type, and onBindViewHolder sends each row to
 * one of the three abstract binders. Header, footer and items are kept apart, and every change to
 * any of them calls notifyDataSetChanged, so the whole list rebinds.
 */
package com.galtabex.library.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of items of one row layout, with an optional header row above them and an optional
 * footer row below (each of its own layout and data). setData replaces the items.
 */
abstract class MultiTypeRecyclerViewAdapter<D, DH, DF>(val recyclerView: RecyclerView,
                                                       @LayoutRes private val itemLayoutId: Int) : RecyclerView.Adapter<CacheViewHolder>() {

    /**
     * The view types of the three row kinds; onCreateViewHolder maps each one to its layout id.
     */
    companion object {
        private const val TYPE_HEADER = 1
        private const val TYPE_ITEM = 2
        private const val TYPE_FOOTER = 3
    }

    private val data = ArrayList<D>()

    private var header: DH? = null
    private var headerLayoutId = 0

    private var footer: DF? = null
    private var footerLayoutId = 0

    abstract fun bindHeader(headerHolder: CacheViewHolder, view: View, data: DH, position: Int)

    abstract fun bindItem(holder: CacheViewHolder, view: View, data: D, position: Int)

    abstract fun bindFooter(footerHolder: CacheViewHolder, view: View, data: DF, position: Int)

    /**
     * A null list leaves the items empty; addData, by contrast, keeps the current items and a null
     * list adds nothing, though it still notifies.
     */
    fun setData(list: List<D>?) {
        data.clear()
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    fun addData(list: List<D>?) {
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * The layout id is kept with the data so that onCreateViewHolder can inflate the header row
     * later.
     */
    fun setHeader(headerData: DH, @LayoutRes layoutId: Int) {
        header = headerData
        headerLayoutId = layoutId
        notifyDataSetChanged()
    }

    fun setFooter(footerData: DF, @LayoutRes layoutId: Int) {
        footer = footerData
        footerLayoutId = layoutId
        notifyDataSetChanged()
    }

    /** Drops the footer row. */
    fun deleteFooterView() {
        // footerLayoutId is kept; a later setFooter replaces it anyway.
        footer = null
        notifyDataSetChanged()
    }

    fun getDataList(): List<D> = data

    fun hasFooterView(): Boolean = footer != null

    private fun headerCount() = if (header != null) 1 else 0

    /**
     * With a header, 5 items and a footer, this gives 1 + 5 + 1 = 7 positions.
     */
    override fun getItemCount(): Int = headerCount() + data.size + if (footer != null) 1 else 0

    /**
     * With a header and 5 items, position 0 is the header, positions 1 to 5 are items and position
     * 6 is the footer; with no header, items start at 0.
     */
    override fun getItemViewType(position: Int): Int = when {
        position < headerCount() -> TYPE_HEADER
        position < headerCount() + data.size -> TYPE_ITEM
        else -> TYPE_FOOTER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CacheViewHolder {
        val layoutId = when (viewType) {
            TYPE_HEADER -> headerLayoutId
            TYPE_FOOTER -> footerLayoutId
            else -> itemLayoutId
        }
        return CacheViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    /**
     * An item's index is its position minus the header count: with a header, position 3 binds
     * data[2].
     */
    override fun onBindViewHolder(holder: CacheViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The !! holds because TYPE_HEADER and TYPE_FOOTER are only returned while header or
            // footer is non-null.
            TYPE_HEADER -> bindHeader(holder, holder.itemView, header!!, position)
            TYPE_FOOTER -> bindFooter(holder, holder.itemView, footer!!, position)
            else -> bindItem(holder, holder.itemView, data[position - headerCount()], position)
        }
    }
}
