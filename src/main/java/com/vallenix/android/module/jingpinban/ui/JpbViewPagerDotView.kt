/*
 * Draws one dot per page in a horizontal RecyclerView and colours the dot of the current page
 * differently. Size, spacing, roundness and both colours come from XML attributes and are fixed at
 * construction. Page-change and scroll callbacks all end in DotAdapter.setSelectedPosition, which
 * recolours only the dots that changed. bindViewPager first calls unbind to detach the listeners
 * from any earlier source, then registers with the new ViewPager2 and sets the dot count.
 */
package com.vallenix.android.module.jingpinban.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.view.get
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.module.jingpinban.R
import com.vallenix.android.ui.shadow.ShadowView
import unnamed.PaddingInsets

class JpbViewPagerDotView : RecyclerView {
    private val dotWidth: Int
    private val dotHeight: Int
    private val dotSpacing: Int
    private val dotRound: Boolean
    private val normalColor: Int
    private val selectedColor: Int
    private val dotAdapter: DotAdapter

    var viewPager: ViewPager? = null
    var viewPager2: ViewPager2? = null
        private set
    var recyclerView: RecyclerView? = null
        private set

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Unset attributes default to 0 pixels and colour 0, so without dotWidth and dotHeight the
        // dots have no size; roundness defaults to true.
        val a = context.obtainStyledAttributes(attrs, R.styleable.JpbViewPagerDotView)
        dotWidth = a.getDimensionPixelSize(R.styleable.JpbViewPagerDotView_dotWidth, 0)
        dotHeight = a.getDimensionPixelSize(R.styleable.JpbViewPagerDotView_dotHeight, 0)
        dotSpacing = a.getDimensionPixelSize(R.styleable.JpbViewPagerDotView_dotSpacing, 0)
        dotRound = a.getBoolean(R.styleable.JpbViewPagerDotView_dotRound, true)
        normalColor = a.getColor(R.styleable.JpbViewPagerDotView_dotNormalColor, 0)
        selectedColor = a.getColor(R.styleable.JpbViewPagerDotView_dotSelectColor, 0)
        a.recycle()

        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        dotAdapter = DotAdapter(dotWidth, dotHeight, dotRound, normalColor, selectedColor)
        adapter = dotAdapter

        // Space between dots comes from an item decoration rather than from the dot views
        // themselves.
        addItemDecoration(PaddingInsets(horizontalSpace = dotSpacing))
    }

    fun bindViewPager(viewPager2: ViewPager2, pageCount: Int) {
        // Unbinding first ensures that an earlier source can no longer move the selection once the
        // new pager is attached.
        unbind()
        this.viewPager2 = viewPager2
        viewPager2.registerOnPageChangeCallback(pageChangeCallback)
        dotAdapter.setPageCount(pageCount)
    }

    /**
     * The fields are left set, so calling unbind again repeats the removals on the same objects.
     */
    fun unbind() {
        viewPager?.removeOnPageChangeListener(pageChangeListener)
        viewPager2?.unregisterOnPageChangeCallback(pageChangeCallback)
        recyclerView?.removeOnScrollListener(scrollListener)
    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {
            dotAdapter.setSelectedPosition(position)
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            dotAdapter.setSelectedPosition(position)
        }
    }

    private val scrollListener = object : OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // centerX is the middle of the content area between the paddings, e.g. width 300,
            // paddingLeft 20, paddingRight 40 gives 20 + 240 / 2 = 140.
            val centerX =
                recyclerView.paddingLeft + (recyclerView.width - recyclerView.paddingLeft - recyclerView.paddingRight) / 2
            val count = recyclerView.childCount
            for (index in 0 until count) {
                val child = recyclerView[index]
                // The child must strictly straddle the centre; a child whose edge lies exactly on
                // centerX is not chosen, and at most one child is selected per scroll.
                if (child.left < centerX && child.right > centerX) {
                    val childPosition = recyclerView.getChildAdapterPosition(child)
                    dotAdapter.setSelectedPosition(childPosition)
                    return
                }
            }
        }
    }

    private class DotAdapter(
        private val dotWidth: Int,
        private val dotHeight: Int,
        private val dotRound: Boolean,
        private val normalColor: Int,
        private val selectedColor: Int
    ) : RecyclerView.Adapter<DotAdapter.DotViewHolder>() {
        private var pageCount = 0
        private var selectedIndex = 0

        class DotViewHolder(view: ShadowView) : ViewHolder(view)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DotViewHolder {
            val headImageView = ShadowView(parent.context)
            headImageView.layoutParams = ViewGroup.LayoutParams(dotWidth, dotHeight)
            /**
             * Half the width as the radius turns a square dot into a circle, e.g. width 12 gives
             * radius 6.
             */
            headImageView.setCornerRadius(if (dotRound) dotWidth / 2 else 0)
            headImageView.setFillColor(normalColor)
            return DotViewHolder(headImageView)
        }

        /**
         * Colour is set on every bind because recycled views may still show the other state.
         */
        override fun onBindViewHolder(holder: DotViewHolder, position: Int) {
            (holder.itemView as ShadowView).setFillColor(if (selectedIndex == position) selectedColor else normalColor)
        }

        override fun getItemCount(): Int = pageCount

        fun setPageCount(pageCount: Int) {
            this.pageCount = pageCount
            notifyDataSetChanged()
        }

        fun setSelectedPosition(position: Int) {
            // The modulo folds positions beyond the page count back into range, e.g. 5 pages and
            // position 7 selects dot 2; a position of -1 stays -1 and leaves no dot highlighted.
            val realPosition = position % pageCount
            val lastSelectedIndex = selectedIndex
            // An unchanged selection triggers no redraw.
            if (lastSelectedIndex == realPosition) return
            selectedIndex = realPosition
            // The range checks keep an out-of-range index such as -1 from reaching
            // notifyItemChanged; only the old and new dots are redrawn.
            if (lastSelectedIndex in 0 until pageCount) notifyItemChanged(lastSelectedIndex)
            if (realPosition in 0 until pageCount) notifyItemChanged(realPosition)
        }
    }
}
