/*
 * Keeps its own copy of the search results and shows each entry's name in the platform's one-line
 * list item. updateDatasource replaces the whole list and redraws it.
 */
package com.zenletia.galtabex.profile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.zenletia.galtabex.profile.model.IdNameHolder

/**
 * The result list of the college/major search: one line of text per entry, its name.
 */
class CollegeAndMajorAdapter : BaseAdapter() {

    private val items = ArrayList<IdNameHolder>()

    fun updateDatasource(data: List<IdNameHolder>?) {
        items.clear()
        // Null data leaves the list empty.
        data?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getCount() = items.size

    override fun getItem(position: Int): IdNameHolder = items[position]

    /**
     * The id is the row position, not the entry's id.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses the recycled row; the root of simple_list_item_1 is a TextView, so the cast below
        // holds.
        val view = convertView ?: LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        (view as TextView).text = items[position].name
        return view
    }
}
