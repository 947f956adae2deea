/*
 * Adapter over a fixed list of words that mixes word rows, section titles and loading rows
 * according to each item's `wordListItemType`, with swipe-to-reveal limited to one open row.
 * Across binds it keeps one expanded position, a set of selected ids whose size goes to
 * `selectedCountLiveData`, and an expand-all flag that is written into each Word. Row actions are
 * passed to the constructor callbacks, and the affected rows are then rebound with
 * `notifyItemChanged`. `findTypedWordAt` searches backwards for the nearest item of a given type.
 */
package com.vallenix.android.module.kaoyan.wordbase.list.base.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.util.Attributes
import com.vallenix.android.module.kaoyan.wordbase.R
import com.vallenix.android.module.kaoyan.wordbase.data.Word
import com.vallenix.android.module.kaoyan.wordbase.list.data.ListItemType
import com.vallenix.android.module.kaoyan.wordbase.list.data.WordList
import unnamed.LoadingItemViewHolder
import unnamed.WordListTitleViewHolder
import androidx.lifecycle.MutableLiveData as jwa
import unnamed.RecyclerSwipeAdapter

open class WordListBaseAdapter(
    private val words: List<Word>,
    private val wordList: WordList,
    private val detailConsumer: (Word) -> Unit = {},
    private val collectConsumer: (ImageView, Word, () -> Unit) -> Unit = { _, _, _ -> },
    private val swipeConsumer: (Word) -> Unit = {},
    private val clickConsumer: (Word) -> Unit = {},
) : RecyclerSwipeAdapter<RecyclerView.ViewHolder>() {

    open var multiSelectMode = false

    init {
        // Single mode means that opening one swipe layout closes any other open one.
        setMode(Attributes.Mode.Single)
    }

    // Ids of the selected words, kept unique by the toggle in the edit callback below.
    val selectedIds = mutableListOf<Long>()
    val selectedCountLiveData = jwa(0)
    private var allExpanded = false
    // Holds an adapter position, not a word id; null means no row is expanded.
    private var expandedPosition: Int? = 0 // 默认展开第一项

    override fun getItemViewType(position: Int): Int {
        var itemType = words[position].wordListItemType
        // A title at the very top gets the TITLE_EMPTY type, so a leading title uses a different
        // view type from the other titles.
        if (position == 0 && itemType == ListItemType.TITLE) {
            itemType = ListItemType.TITLE_EMPTY
        }
        return itemType.type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WordVH) {
            mItemManger.bindView(holder.binding.root, position)
            holder.bindData(
                word = words[position],
                clickParam = (expandedPosition == position) to { itemWord ->
                    clickConsumer(itemWord)
                    closeAllItems()
                    // 单次展开
                    if (expandedPosition == null || position != expandedPosition || !itemWord.isExpend) {
                        itemWord.isExpend = true
                        val previousPosition = expandedPosition
                        // Rebinds the old row only if it is a different row that is still inside
                        // the list.
                        if (previousPosition != null && previousPosition != position && previousPosition in words.indices) {
                            notifyItemChanged(previousPosition)
                        }
                        expandedPosition = position
                        notifyItemChanged(position)
                    }
                },
                detailParam = wordList.supportDetail to detailConsumer,
                collectParam = wordList.supportCollect to collectConsumer,
                editParam = Triple(
                    multiSelectMode,
                    multiSelectMode && (selectedIds.contains(words[position].id)),
                ) { word ->
                    if (selectedIds.indexOf(word.id) == -1) {
                        // If the id is absent it is added, and if present it is removed.
                        selectedIds.add(word.id)
                    } else {
                        selectedIds.remove(word.id)
                    }
                    // postValue delivers the count asynchronously on the main thread, so observers
                    // may see it after the rebind.
                    selectedCountLiveData.postValue(selectedIds.size)
                    notifyItemChanged(position)
                },
                swipeParam = Triple(wordList.supportSwipe, wordList.swipeText) { word ->
                    removeShownLayouts(holder.binding.root)
                    // Clears this row's shown swipe layout before the consumer runs, then closes
                    // every open item.
                    swipeConsumer(word)
                    closeAllItems()
                },
            )
        } else if (holder is WordListTitleViewHolder) {
            holder.bindTitle(words[position].wordListItemTitle)
        } else if (holder is LoadingItemViewHolder) {
            holder.showLoading()
        }
    }

    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.swipe
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type not listed here gets an empty placeholder view, and onBindViewHolder
        // leaves it unbound.
        return when {
            viewType == ListItemType.WORD.type -> WordVH(parent)
            viewType == ListItemType.TITLE.type -> WordListTitleViewHolder(parent)
            viewType == ListItemType.TOP_LOAD.type -> LoadingItemViewHolder(parent)
            viewType == ListItemType.BOTTOM_LOAD.type -> LoadingItemViewHolder(parent)
            else -> object : RecyclerView.ViewHolder(View(parent.context)) {}
        }
    }

    override fun getItemCount(): Int = words.size

    open fun changeMultiSelectMode(newMultiSelectMode: Boolean) {
        // Switching modes in either direction always empties the selection, posts 0 and rebinds
        // the whole list.
        multiSelectMode = newMultiSelectMode
        selectedIds.clear()
        selectedCountLiveData.postValue(0)
        notifyDataSetChanged()
    }

    fun setSelectedIds(newSelectedIds: List<Long>) {
        // Replaces the selection as given; duplicate ids in the input are kept and counted.
        selectedIds.clear()
        selectedIds.addAll(newSelectedIds)
        selectedCountLiveData.postValue(selectedIds.size)
        notifyDataSetChanged()
    }

    fun getAllExpanded(): Boolean {
        return allExpanded
    }

    fun setAllExpanded(newAllExpanded: Boolean) {
        allExpanded = newAllExpanded
        // Sets the flag on every item, titles and loading rows included, and does not change
        // expandedPosition.
        words.forEach { word ->
            word.isExpend = allExpanded
        }
        notifyDataSetChanged()
    }

    fun getWords(): List<Word> {
        return words
    }

    fun findTypedWordAt(pos: Int, itemType: ListItemType): Word? {
        if (pos < 0 || pos >= words.size) {
            return null
        }
        // Scans from 0 to pos and returns the last match. For example, with pos 7 and type TITLE
        // it returns the nearest title at or before row 7, or null if there is none.
        return words.subList(0, pos + 1).lastOrNull { item ->
            item.wordListItemType == itemType
        }
    }

}
