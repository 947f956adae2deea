/*
 * Shows a list of entries as horizontally paged grids of at most four entries per page, with a
 * dots indicator under the pager. bind hands the whole list to PagerAdapter, which counts the
 * pages and cuts out each page's slice. Each PagerViewHolder puts its slice into a non-scrolling
 * grid backed by EntryAdapter. The column count, vertical padding and an optional divider all
 * depend on the total entry count, not on the page's own count. Holders keep their current
 * decorations in fields so that they can swap them out when a holder is bound again.
 */
package com.vallenix.android.module.jingpinban.home.mine.entry

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.module.jingpinban.common.MainEntry
import com.vallenix.android.module.jingpinban.databinding.JpbOverallEntryPagerBinding
import com.vallenix.android.module.jingpinban.databinding.JpbOverallEntryViewBinding

import unnamed.BindingViewHolder
import unnamed.CollectionUtils3
import unnamed.EntryAdapter
import unnamed.PaddingInsets
import unnamed.dp

class OverallEntryView constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Passes null attrs to the two-argument constructor, which passes default style 0 on to the
     * primary constructor.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        // Inflating here attaches the layout to this view, so binding is set before any call to
        // bind can use it.
        inflateBinding(context)
    }

    private lateinit var binding: JpbOverallEntryViewBinding

    /**
     * Each call replaces the pager adapter, so the view can be bound again with a new list.
     */
    fun bind(entryList: List<MainEntry>, clickCallback: (MainEntry) -> Unit) {
        val adapter = PagerAdapter(entryList, clickCallback)
        binding.viewPager.adapter = adapter
        // More than four entries means at least two pages, so the dots appear only then (for
        // example, 5 entries gives 2 pages).
        binding.dotsIndicator.visibility = if (entryList.size > 4) View.VISIBLE else View.GONE
        binding.dotsIndicator.setStyle(Color.parseColor("#D1D3DD"), Color.parseColor("#D1D3DD"))
        binding.dotsIndicator.attachToPager(binding.viewPager)
    }

    private fun inflateBinding(context: Context) {
        binding = JpbOverallEntryViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    class PagerViewHolder(parent: ViewGroup) : BindingViewHolder<JpbOverallEntryPagerBinding>(parent, JpbOverallEntryPagerBinding::class.java) {
        private var gridDecoration: RecyclerView.ItemDecoration? = null
        private var dividerDecoration: RecyclerView.ItemDecoration? = null

        /**
         * totalEntrySize is the size of the whole list, not of this page.
         */
        fun render(pagerEntryList: List<MainEntry>, totalEntrySize: Int, clickCallback: (MainEntry) -> Unit) {
            // An empty page returns early and leaves the holder's earlier adapter and decorations
            // in place.
            if (CollectionUtils3.isEmpty(pagerEntryList)) {
                return
            }
            val adapter = EntryAdapter(pagerEntryList, totalEntrySize, clickCallback)
            binding.recyclerView.adapter = adapter
            // With 3 entries the grid has 3 columns. With 7 entries it has 4 columns, so the
            // second page's 3 entries leave one cell empty. Vertical scrolling is turned off so
            // the grid cannot scroll inside the pager.
            binding.recyclerView.layoutManager = object : GridLayoutManager(itemView.context, kotlin.math.min(totalEntrySize, 4)) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }

            // Holders are recycled, so the previous padding decoration must be removed first or
            // the insets would stack up.
            gridDecoration?.let {
                binding.recyclerView.removeItemDecoration(it)
            }
            // A total of 1–2 entries gives 4dp of bottom padding, 3–4 entries give 18dp, and more
            // than 4 give 14dp.
            val bottomHeight = if (totalEntrySize <= 2) {
                4f.dp()
            } else if (totalEntrySize <= 4) {
                18f.dp()
            } else {
                14f.dp()
            }
            val newGridDecoration = PaddingInsets.Builder().setTop(14f.dp()).setBottom(bottomHeight).build()
            gridDecoration = newGridDecoration
            binding.recyclerView.addItemDecoration(newGridDecoration)

            dividerDecoration?.let {
                binding.recyclerView.removeItemDecoration(it)
            }
            // The divider appears only when there are exactly two entries in total. The old
            // divider was removed above, so other counts end up with none.
            if (totalEntrySize == 2) {
                val newDividerDecoration = DividerDecoration()
                dividerDecoration = newDividerDecoration
                binding.recyclerView.addItemDecoration(newDividerDecoration)
            }
        }

        /**
         * Draws one thin vertical bar at the right edge of the first attached child, on top of the
         * items.
         */
        class DividerDecoration : RecyclerView.ItemDecoration() {
            private val paint = Paint().apply {
                color = 0xFFF2F2F5.toInt()
                style = Paint.Style.FILL
            }

            override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDrawOver(c, parent, state)

                // When there are no children, nothing is drawn.
                val child = parent.getChildAt(0) ?: return

                val childRight = child.right
                val childVerticalCenter = (child.top + child.bottom) / 2

                // The bar is 1dp wide and centred on the child's right edge. It runs from 14dp
                // above the child's vertical centre to 6dp below it, so it sits above the centre.
                c.drawRect(
                    (childRight - 0.5f.dp()).toFloat(),
                    (childVerticalCenter - 14f.dp()).toFloat(),
                    (childRight + 0.5f.dp()).toFloat(),
                    (childVerticalCenter + 6f.dp()).toFloat(),
                    paint
                )
            }

        }
    }

    class PagerAdapter(private val entries: List<MainEntry>, private val clickCallback: (MainEntry) -> Unit) : RecyclerView.Adapter<PagerViewHolder>() {
        override fun getItemCount(): Int {
            return if (CollectionUtils3.isEmpty(entries)) {
                0
            } else {
                // This is ceiling division by four: 9 entries give 2 + 1 = 3 pages, and 8 entries
                // give exactly 2.
                entries.size / 4 + if (entries.size % 4 > 0) 1 else 0
            }
        }

        override fun onBindViewHolder(holder: PagerViewHolder, position: Int) {
            val pagerEntryList = arrayListOf<MainEntry>()
            // 每页4个item
            val startIndex = position * 4
            var entryIndex = startIndex
            // Copies up to four entries starting at position * 4, so only the last page can be
            // shorter. For example, position 2 with 9 entries takes only index 8.
            while (entryIndex < entries.size && pagerEntryList.size < 4) {
                pagerEntryList.add(entries[entryIndex])
                ++entryIndex
            }
            // Passing the full size keeps the column count and padding the same on every page.
            holder.render(pagerEntryList, entries.size, clickCallback)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerViewHolder {
            return PagerViewHolder(parent)
        }
    }

    companion object {
    }
}
