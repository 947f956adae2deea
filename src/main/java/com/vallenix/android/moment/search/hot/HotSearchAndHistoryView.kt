/*
 * A custom linear layout that shows the stored search history as tappable keyword buttons and a
 * ranked list of hot topics fetched from the server. init inflates the layout and sets up the
 * topic list with an empty adapter. setup must then be called to store the keyword callback, draw
 * the stored history, start the topic request and wire the "more" and clear buttons. Tapping a
 * history entry hands its keyword to the callback. addHistory stores a new keyword and redraws the
 * list. Confirming the clear dialog empties the store and hides the history section.
 */
package com.vallenix.android.moment.search.hot

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.business.moment.bean.Topic
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.databinding.MomentHotSearchViewBinding
import com.vallenix.android.moment.databinding.MomentSearchHistoryItemBinding
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.AnalyticsTracker
import androidx.core.util.Consumer as Consumer3
import unnamed.DensityUtils
import unnamed.HotSearchTopViewHolder
import unnamed.HotSearchViewHolder
import unnamed.MomentApi
import unnamed.Router
import unnamed.SearchHistoryStore
import unnamed.StringUtils

class HotSearchAndHistoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FbLinearLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: MomentHotSearchViewBinding
    /**
     * Receives a tapped history keyword; when null, taps on history entries do nothing.
     */
    private var keywordListener: Consumer3<String>? = null
    private lateinit var adapter: TopicAdapter

    override fun init(context: Context, inflater: LayoutInflater, attrs: AttributeSet) {
        super.init(context, inflater, attrs)

        binding = MomentHotSearchViewBinding.inflate(inflater, this, true)
        binding.hotSearchContent.layoutManager = LinearLayoutManager(context)
        // Starts empty; loadHotTopics fills it when the response arrives.
        adapter = TopicAdapter(arrayListOf())
        binding.hotSearchContent.adapter = adapter
        binding.hotSearchContent.addItemDecoration(SpacingDecoration())
    }

    fun setup(fbActivity: FbActivity, callback: Consumer3<String>?) {
        keywordListener = callback

        // History is drawn from the store right away, before the hot topic request is made.
        renderHistory(SearchHistoryStore.loadHistory())

        loadHotTopics()

        binding.goMore.setOnClickListener {
            Router.getInstance().open(context, "/moment/search/topic_rank")
            AnalyticsTracker.trackById(30030026L)
        }

        binding.historySearchClear.setOnClickListener {
            AlertDialog2.AlertDialogBuilder(fbActivity)
                .setManager(fbActivity.dialogManager3)
                .setMessage("确定清空搜索历史吗？")
                .setPositiveText("确定")
                .setNegativeText("取消")
                .setListener(ClearHistoryListener(this))
                .build()
                .show()
        }
    }

    fun addHistory(content: String) {
        // Drops empty input and input that StringUtils.isBlank flags, so such queries never reach
        // the store.
        if (content.isEmpty() || StringUtils.isBlank(content)) return

        // The store returns the whole updated history, which is drawn in full rather than by
        // appending one view.
        val history = SearchHistoryStore.addKeyword(content)
        renderHistory(history)
    }

    /**
     * Null or empty history hides the whole section. Otherwise every button is rebuilt from
     * scratch, so the buttons follow the list's order.
     */
    private fun renderHistory(history: SearchHistory?) {
        if (history == null || history.keyWords.isEmpty()) {
            this.binding.historySearchContainer.visibility = View.GONE
            return
        }

        this.binding.historySearchContainer.visibility = View.VISIBLE
        this.binding.historySearchContent.removeAllViews()
        for (keyword in history.keyWords) {
            val binding = MomentSearchHistoryItemBinding.inflate(LayoutInflater.from(context))
            binding.secondButton.text = keyword
            binding.root.setOnClickListener {
                // Each listener captures its own keyword from the loop, so a tap reports the text
                // shown on that button.
                keywordListener?.accept(keyword)
            }
            this.binding.historySearchContent.addView(binding.root)
        }
    }

    private fun loadHotTopics() {
        // Asks for 8 hot topics. Only the success callback is overridden here, so the list changes
        // only when data arrives.
        MomentApi.api4.getHotQueryTopics(8)
            .subscribe(object : BaseRspObserver<MutableList<Topic>>() {
                override fun onRspData(data: MutableList<Topic>) {
                    adapter.setData(data)
                }
            })
    }

    class TopicAdapter(private var topics: List<Topic>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        companion object {
            const val TYPE_TOP = 1
            const val TYPE_NORMAL = 2
        }

        override fun getItemViewType(position: Int): Int {
            // Rank 3 or lower picks the top-style holder. Example: rank 3 gives TYPE_TOP and rank
            // 4 gives TYPE_NORMAL.
            return if (topics[position].rank <= 3) TYPE_TOP else TYPE_NORMAL
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val isTop = viewType == TYPE_TOP
            return if (isTop) HotSearchTopViewHolder(parent) else HotSearchViewHolder(parent)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The holder class follows the view type chosen above, so each branch matches exactly
            // one of the two holder types.
            if (holder is HotSearchViewHolder) {
                holder.bind(topics[position])
            } else if (holder is HotSearchTopViewHolder) {
                holder.bind(topics[position])
            }
        }

        fun setData(topics: List<Topic>) {
            // Swaps in the new list reference and redraws every row.
            this.topics = topics
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = topics.size
    }

    /**
     * Keeps the view so it can redraw after clearing; passing null makes renderHistory hide the
     * history section.
     */
    private class ClearHistoryListener(private val view: HotSearchAndHistoryView): AlertDialog2.AlertListener {
        override fun onPositive() {
            super.onPositive()
            SearchHistoryStore.clearHistory()
            view.renderHistory(null)
        }
    }

    private class SpacingDecoration(): RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)

            // Adds 12dp insets on the left and right of every topic row; top and bottom keep the
            // default offsets.
            outRect.left = DensityUtils.dpToPx(12f)
            outRect.right = DensityUtils.dpToPx(12f)
        }
    }
}
