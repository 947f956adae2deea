/*
 * A RecyclerView adapter that lists listening materials in ItemHolder rows. On each bind it reads
 * the host state (the selected material id and whether audio is playing) from the HostProvider, or
 * from an empty HostData when no provider is set. It then passes that state and the click listener
 * to the row. setItems copies the given list and redraws every row.
 */
package com.vallenix.android.module.yingyu.listen

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.module.yingyu.listen.data.ListenMaterial
import com.vallenix.android.module.yingyu.listen.lrc.HostData
import unnamed.HostProvider

class MaterialAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: MutableList<ListenMaterial> = mutableListOf()
    private var hostProvider: HostProvider? = null
    private var clickListener: (ListenMaterial) -> Unit = MaterialAdapterClickListener


    fun getHostProvider(): HostProvider {
        // With no provider set, a fresh DefaultHostProvider is created on each call.
        return hostProvider ?: DefaultHostProvider()
    }

    fun setHostProvider(provider: HostProvider?) {
        hostProvider = provider
    }

    fun setItems(list: List<ListenMaterial>?) {
        // The list is copied into a new one, so later changes to the caller's list do not affect
        // the adapter; a null list gives an empty adapter.
        items = mutableListOf()
        items.addAll(list ?: mutableListOf())
        notifyDataSetChanged()
    }

    private class DefaultHostProvider : HostProvider {
        override fun getHostData() =
            HostData()
    }

    fun getHostData(): HostData {
        return getHostProvider().hostData
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setClickListener(listener: (ListenMaterial) -> Unit) {
        clickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val threadConfig = items[i] ?: ListenMaterial()
        (holder as? ItemHolder)?.render(threadConfig, getHostData(), clickListener)
    }

    /**
     * Example: with item ids [3, 7, 9] and host materialId 7, this returns 1. With no match it
     * returns 0, the same as a match on the first row.
     */
    fun findCurrentMaterialPosition(): Int {
        items.forEachIndexed { index, item ->
            if(item?.id == getHostData().materialId) {
                return index
            }
        }
        return 0
    }

}
