package com.galtabex.library.base.adapter

import android.util.SparseArray
import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A row holder that looks each child view up once and keeps it for the next binds.
 */
class CacheViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val views = SparseArray<View>()

    fun findCachedViewById(@IdRes id: Int): View? =
            views.get(id) ?: itemView.findViewById<View>(id)?.also { views.put(id, it) }
}
