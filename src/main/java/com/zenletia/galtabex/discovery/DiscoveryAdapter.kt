package com.zenletia.galtabex.discovery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenletia.galtabex.R

/**
 * The discovery page's grid: one cell per item showing its title; a tap hands the item to [itemClick].
 */
class DiscoveryAdapter(private val itemClick: (DiscoveryItem) -> Unit) :
    RecyclerView.Adapter<DiscoveryAdapter.Holder>() {

  private val items = ArrayList<DiscoveryItem>()

  /** Shows [list] in place of the current items; null shows none. */
  fun adjustItems(list: List<DiscoveryItem>?) {
    items.clear()
    list?.let { items.addAll(it) }
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int = items.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
      Holder(LayoutInflater.from(parent.context).inflate(R.layout.discovery_item, parent, false))

  override fun onBindViewHolder(holder: Holder, position: Int) {
    val item = items[position]
    holder.title.text = item.title
    holder.itemView.setOnClickListener { itemClick(item) }
  }

  class Holder(view: View) : RecyclerView.ViewHolder(view) {
    val title: TextView = view.findViewById<TextView>(R.id.discovery_item_title)!!
  }
}
