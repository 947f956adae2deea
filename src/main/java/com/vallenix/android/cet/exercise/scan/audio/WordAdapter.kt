/*
 * RecyclerView adapter that keeps words in one flat list, where header and footer rows would be
 * extra Word entries tagged by localViewType. headerCount and footerCount are fixed at 0, so the
 * list holds only the given words. onCreateViewHolder returns a WordItemHolder for every view
 * type. Each bind passes the holder the word, a HostData filled with the current counts, the click
 * lambda and the play callback. contentWords slices out the real words, and getWordsContent joins
 * their content for the detail screen.
 */
package com.vallenix.android.cet.exercise.scan.audio

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.cet.common.data.HostData
import com.vallenix.android.business.cet.common.word.data.Word
import unnamed.DefaultHostDataProvider
import unnamed.HostDataProvider
import unnamed.LoadMoreViewHolder
import unnamed.AudioPlayListener as PlayCallback
import unnamed.WordContentUtils

class WordAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Sets the flag on every stored word, then redraws all rows.
     */
    fun setAllCollected(collected: Boolean) {
        for (word in words) {
            word?.setHasCollected(collected)
        }
        notifyDataSetChanged()
    }

    private var words: MutableList<Word> = ArrayList()
    private var loadMoreTriggered = false
    private var loading = false
    private var loadMoreListener: LoadMoreViewHolder.LoadMoreListener? = null
    private var customHostDataProvider: HostDataProvider? = null
    var itemListener: ((Word, Int) -> Unit) = { _, _ -> }
    var playCallback: PlayCallback? = null

    /**
     * Joins WordContentUtils.wordContent of each stored word with commas and removes the trailing
     * comma; an empty list yields "".
     */
    fun getWordsContent(): String {
        val content = StringBuilder()
        for (word in words) {
            val builder = WordContentUtils.wordContent(word)
            content.append(builder).append(",")
        }
        if (content.isNotEmpty()) {
            content.deleteCharAt(content.length - 1)
        }
        return content.toString()
    }

    /**
     * Builds a new ArrayList, so later changes to the caller's list do not reach the adapter; null
     * is treated as empty. A header would take localViewType 1 and a footer 3.
     */
    fun setWords(words: List<Word>?) {
        this.words = ArrayList()
        if (headerCount > 0) {
            val w = Word()
            w.localViewType = 1
            this.words.add(w)
        }
        this.words.addAll(words ?: emptyList())
        if (footerCount > 0) {
            val f = Word()
            f.localViewType = 3
            this.words.add(f)
        }
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return WordItemHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Without a custom provider, each bind gets HostData from a fresh DefaultHostDataProvider.
        val hostData = getHostData()
        hostData.itemCount = itemCount
        hostData.footerCount = footerCount
        hostData.headerCount = headerCount
        if (holder is WordItemHolder) {
            holder.bind(words[position], hostData, itemListener, playCallback)
        } else if (holder is LoadMoreViewHolder) {
            holder.bindLoading(loading)
        }
        // Example: with 25 items, binding position 21 triggers loading; with 20 or fewer items it
        // never triggers.
        val maxDisplayCount = LIMIT
        val totalCount = itemCount
        if (totalCount > maxDisplayCount) {
            // Trigger loading more a few items before the end of the list
            val loadMorePosition = totalCount - 4
            if (position == loadMorePosition && !loadMoreTriggered && !loading) {
                // The flag is set before the listener runs and is not reset in this adapter, so
                // loading fires at most once per adapter.
                loadMoreTriggered = true
                loading = false
                if (null != loadMoreListener) {
                    loadMoreListener?.onLoadMore()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return words.size
    }

    override fun getItemViewType(position: Int): Int {
        return words[position]?.localViewType ?: 0
    }

    val contentWords: List<Word>
        get() {
            // The lower bound of headerCount keeps the subList range from inverting; with both
            // counts at 0 this is the whole list. subList returns a view of the list that setWords
            // later replaces.
            var limit = words.size - footerCount
            if (limit < headerCount) {
                limit = headerCount
            }
            return words.subList(headerCount, limit)
        }

    val headerCount: Int
        get() {
            return 0
        }

    val footerCount: Int
        get() {
            return 0
        }

    fun getHostData(): HostData {
        return getHostDataProvider().hostData
    }

    fun getHostDataProvider(): HostDataProvider {
        return customHostDataProvider ?: DefaultHostDataProvider()
    }

    companion object {
        private const val LIMIT = 20
    }
}
