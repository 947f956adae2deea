/*
 * Holds a list of items for a RecyclerView and binds each one to a view holder built from the
 * given binding class. Subclasses supply bindItem, which fills one binding with one item. setData
 * replaces the whole list and triggers a full refresh, and getItemCount and onBindViewHolder both
 * read that same items list.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Simple binding list adapter.
 */
abstract class BindingListAdapter<T, VB : RootViewProvider>(val bindingClass: Class<VB>) :
    RecyclerView.Adapter<BindingListAdapter<T, VB>.ItemViewHolder>() {
    val items = mutableListOf<T>()

    /**
     * A null list leaves the adapter with zero items rather than keeping the old ones. It returns
     * this, so calls can be chained.
     */
    fun setData(dataList: List<T>?): BindingListAdapter<T, VB> {
        items.clear()
        if (dataList != null) {
            items.addAll(dataList)
        }
        notifyDataSetChanged()
        return this
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        bindItem(holder.binding, items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(parent, bindingClass)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    abstract fun bindItem(binding: VB, item: T)

    inner class ItemViewHolder(parent: ViewGroup, bc: Class<VB>) :
        BindingViewHolder<VB>(parent, bc)
}
