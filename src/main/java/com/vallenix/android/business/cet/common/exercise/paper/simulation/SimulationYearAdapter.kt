/*
 * Shows a row of SimulationYearData entries, one SimulationYearHolder each, and tracks the
 * selection through each item's localSelected flag. setItems replaces the data and
 * setSelectedPosition moves the selection, and both are followed by a full redraw.
 */
package com.vallenix.android.business.cet.common.exercise.paper.simulation

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.cet.common.exercise.data.question.SimulationYearData

class SimulationYearAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: MutableList<SimulationYearData> = mutableListOf()
        private set
    var onClickListener: (index: Int, item: SimulationYearData) -> Unit = { _, _-> }

    fun setSelectedPosition(position: Int) {
        // Only the item at position is marked selected and all others are cleared; a position
        // outside 0 until size leaves none selected.
        items.forEachIndexed { index, item -> item.localSelected = position == index }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SimulationYearHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SimulationYearHolder) {
            // The listener is read at bind time, so replacing onClickListener affects only rows
            // bound afterwards.
            holder.render(items[position], onClickListener = onClickListener)
        }
    }

    fun setItems(list: List<SimulationYearData>?) {
        // A fresh list is filled from the argument, so later changes to the caller's list don't
        // reach the adapter; null gives an empty list.
        items = mutableListOf()
        items.addAll(list ?: mutableListOf())
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
