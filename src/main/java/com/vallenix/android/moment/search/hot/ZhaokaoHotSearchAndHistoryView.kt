/*
 * Shows the recruitment search history as a row of keyword chips above a list of hot queries
 * fetched from the server. `initView` assigns `binding` and `adapter`, so `setup`, `loadHistory`
 * and the hot-query response all depend on it having run first. `setup` stores the keyword
 * callback, renders the stored history, requests hot queries and wires the clear button to a
 * confirmation dialog. Both `loadHistory` and clearing go through `SearchHistoryStore` and then
 * re-render with `updateHistory`, so the chips always mirror what the store returned.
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
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.databinding.MomentSearchHistoryItemBinding
import com.vallenix.android.moment.databinding.MomentZhaokaoHotSearchViewBinding
import com.vallenix.android.moment.home.zhaokao.data.HotQueryAnnouncement
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.ApiClient
import unnamed.ValueConsumer as Consumer4
import unnamed.DensityUtils
import unnamed.HotQueryViewHolder
import unnamed.SearchHistoryStore

/**
 * 招考的搜索历史和热搜
 */
class ZhaokaoHotSearchAndHistoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FbLinearLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: MomentZhaokaoHotSearchViewBinding
    private lateinit var adapter: HotQueryAdapter
    /**
     * Stays null until `setup` runs, and until then tapping a history chip does nothing.
     */
    private var keywordCallback: Consumer4<String>? = null

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet) {
        super.initView(context, inflater, attrs)
        // Inflated with attachToParent true, so the layout root becomes a child of this view.
        val binding = MomentZhaokaoHotSearchViewBinding.inflate(inflater, this, true)
        this.binding = binding

        binding.hotSearchContent.layoutManager = LinearLayoutManager(context)
        // Starts empty and is filled only when the hot-query response arrives.
        adapter = HotQueryAdapter(ArrayList())
        binding.hotSearchContent.adapter = adapter

        binding.hotSearchContent.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Each hot-query row gets a 12dp inset on both sides and no vertical offset.
                outRect.left = DensityUtils.dp2px(12f)
                outRect.right = DensityUtils.dp2px(12f)
            }
        })
    }

    fun loadHistory(content: String) {
        // `isBlank` also covers the empty case, so any whitespace-only keyword returns early
        // without touching the store or the chips.
        if (content.isEmpty() or content.isBlank()) {
            return
        }
        // `addKeyword` returns the updated history, which is rendered directly rather than read
        // back from the store.
        updateHistory(SearchHistoryStore.addKeyword(content))
    }

    /**
     * Each call re-reads the stored history, sends a new hot-query request and replaces the clear
     * button's click listener.
     */
    fun setup(fbActivity: FbActivity, callback: Consumer4<String>?) {
        keywordCallback = callback
        updateHistory(SearchHistoryStore.loadHistory())
        loadHotQuerys() // 热门搜索
        binding.historySearchClear.setOnClickListener {
            AlertDialog2.AlertDialogBuilder(fbActivity)
                .setManager(fbActivity.dialogManager3)
                .setMessage("确定清空搜索历史吗？")
                .setPositiveText("确定")
                .setNegativeText("取消")
                .setListener(object : AlertDialog2.AlertListener {
                    override fun onPositive() {
                        super.onPositive()
                        // The store is cleared first, then passing null hides the history
                        // container.
                        SearchHistoryStore.clearHistory()
                        updateHistory(null)
                    }
                })
                .build()
                .show()
        }
    }

    /**
     * A null or empty history hides the container; otherwise the chips are rebuilt from scratch in
     * the order `keyWords` gives.
     */
    private fun updateHistory(history: SearchHistory?) {
        if (history == null || history.keyWords.isEmpty()) {
            binding.historySearchContainer.visibility = View.GONE
        } else {
            binding.historySearchContainer.visibility = View.VISIBLE
            // Old chips are removed first so that re-rendering does not append duplicates.
            binding.historySearchContent.removeAllViews()
            history.keyWords.forEach {
                // This local `binding` shadows the field, which is why the chip is added through
                // `this.binding` below.
                val binding = MomentSearchHistoryItemBinding.inflate(LayoutInflater.from(context))
                binding.secondButton.text = it
                // The click passes the chip's own keyword, captured from the loop, and ignores the
                // clicked view.
                binding.root.setOnClickListener { _ ->
                    keywordCallback?.accept(it)
                }
                this.binding.historySearchContent.addView(binding.root)
            }
        }
    }

    private fun loadHotQuerys() {
        // Asks for 10 hot queries; only successful data is handled, so on failure the list keeps
        // its previous contents.
        ApiClient.getApi().getHotQueryAnnouncements(10)
            .subscribe(object : BaseRspObserver<List<HotQueryAnnouncement>>() {
                override fun onRspData(data: List<HotQueryAnnouncement>) {
                    adapter.setData(data)
                }
            })
    }

    class HotQueryAdapter(private var hotQuerys: List<HotQueryAnnouncement>) :
        RecyclerView.Adapter<HotQueryViewHolder>() {
        /**
         * The list is replaced by reference and the whole list is rebound.
         */
        fun setData(hotQuerys: List<HotQueryAnnouncement>) {
            this.hotQuerys = hotQuerys
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return hotQuerys.size
        }

        override fun onBindViewHolder(holder: HotQueryViewHolder, position: Int) {
            // The holder receives both the row position and its item.
            holder.bind(position, hotQuerys[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotQueryViewHolder {
            return HotQueryViewHolder(parent)
        }
    }
}
