/*
 * Shows a flat list of option items in a RecyclerView and picks a holder for each item from its
 * viewType. It also keeps one selected option per question group and asks a listener for more
 * items when binding nears the end of a long list. Host data gets the current counts on every bind
 * before it goes to the option and label holders.
 */
package com.vallenix.android.module.yingyu.english.exercise.viewanswer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.cet.common.data.HostData
import unnamed.DefaultHostDataProvider
import unnamed.HostDataProvider
import unnamed.LayoutUtils4
import unnamed.LoadMoreViewHolder
import unnamed.OptionItem

class OptionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * Entries may be null: a null slot reports view type 0 and is drawn as an empty OptionItem.
   */
  private var items = arrayListOf<OptionItem?>()

  var loadMoreListener: LoadMoreViewHolder.LoadMoreListener? = null

  private var onItemClickListener: (OptionItem, Int) -> Unit = { _, _ -> }
  var loadingMore: Boolean = false
  /**
   * Stays true after the first load-more request, and nothing in this adapter clears it, so
   * callers must reset it to allow another request.
   */
  var loadMoreTriggered: Boolean = false
  @JvmField
  var hostDataProvider: HostDataProvider? = null

  /**
   * 将分组 groupId 中下标为 index 的选项标记为选中，其余取消选中
   * @param groupId 选项分组 id
   * @param index 所选答案 index
   */
  fun updateSelection(groupId: Long, index: Int) {
    // Items in other groups keep their state, and the whole list is redrawn afterwards.
    items.forEach {
      if (it != null && it.qId == groupId) {
        it.selected = it.index == index
      }
    }
    notifyDataSetChanged()
  }

  fun setItems(opts: List<OptionItem?>?) {
    // A fresh list replaces the old one, so later changes to opts do not reach the adapter, and a
    // null opts gives an empty list.
    items = arrayListOf()
    opts?.let { items.addAll(it) }
    notifyDataSetChanged()
  }

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)
    // Passes view type 3, the one created as OptionNewLineHolder, to
    // LayoutUtils4.setFullSpanTypes.
    LayoutUtils4.setFullSpanTypes(recyclerView, intArrayOf(3))
  }


  fun getHostData(): HostData {
    return getHostDataProvider().getHostData()
  }

  fun getHostDataProvider(): HostDataProvider {
    // If no provider has been set, each call builds a new DefaultHostDataProvider.
    return hostDataProvider ?: DefaultHostDataProvider()
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val hostData = getHostData()
    // Counts are written before each render; header and footer counts are always 0 here.
    hostData.itemCount = itemCount
    hostData.footerCount = getFooterCount()
    hostData.headerCount = getHeaderCount()
    when (holder) {
      is OptionHolder -> {
        holder.render(items[position] ?: OptionItem(), hostData, onItemClickListener)
      }
      is OptionLabelHolder -> {
        holder.render(items[position] ?: OptionItem(), hostData, onItemClickListener)
      }
      is LoadMoreViewHolder -> {
        holder.bind(loadingMore)
      }
    }
    // Load more fires only for lists of more than 20 items, at the fourth-last position: with 25
    // items, binding position 21 triggers it once.
    if (this.itemCount > 20) {
      if (position == this.itemCount - 4 && !this.loadMoreTriggered && !this.loadingMore) {
        this.loadMoreTriggered = true
        this.loadingMore = false
        loadMoreListener?.onLoadMore()
      }
    }
  }

  override fun getItemCount(): Int {
    return items.size
  }

  override fun getItemViewType(position: Int): Int {
    // A null item gives 0, which onCreateViewHolder turns into an OptionHolder.
    return items[position]?.viewType ?: 0
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // Type 1 is a label, 3 a new line and 2 a placeholder; any other type, including 0, gets an
    // OptionHolder.
    return when (viewType) {
      1 -> OptionLabelHolder(parent)
      3 -> OptionNewLineHolder(parent)
      2 -> OptionPlaceHolder(parent)
      else -> OptionHolder(parent)
    }
  }

  fun getItem(i: Int): OptionItem? {
    // An index past the end returns null instead of throwing; a negative index is not checked.
    if (i >= items.size) {
      return null
    }
    return items[i]
  }

  fun setOnItemClickListener(f: (OptionItem, Int) -> Unit) {
    onItemClickListener = f
  }


  fun getFooterCount(): Int {
    return 0
  }

  fun getHeaderCount(): Int {
    return 0
  }

}
