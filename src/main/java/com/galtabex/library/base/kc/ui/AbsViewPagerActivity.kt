/*
 * Shows one fragment per page in a ViewPager, with a title, the 1-based number of the current page
 * and a "/total" label. A subclass fills pages in initPages and then calls initViewPager, which
 * binds the adapter, writes the total and routes page changes to onPageSelected. onPageSelected
 * updates the index label and compares the new position with lastPosition to report a direction
 * through onSwipe.
 */
package com.galtabex.library.base.kc.ui

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.galtabex.library.base.kc.R
import com.galtabex.library.base.viewmodel.BaseViewModel

/**
 * 一页一个 Fragment 的翻页模版：标题、当前页/总页数，左右滑动时通知 onSwipe。
 * 子类在 initPages 中填 pages，然后调用 initViewPager。
 */
abstract class AbsViewPagerActivity<V : BaseViewModel> : AbsGaltaBexActivity<V>() {

    companion object {
        /**
         * These two values are only passed to onSwipe to tell the directions apart; nothing here
         * depends on their numbers.
         */
        private const val LEFT_SWIPE = 1
        private const val RIGHT_SWIPE = 2

        /** 向左滑（翻到下一页）。 */
        fun leftSwipe(): Int = LEFT_SWIPE

        /** 向右滑（翻到上一页）。 */
        fun rightSwipe(): Int = RIGHT_SWIPE
    }

    val pages: ArrayList<Fragment> = ArrayList()

    /**
     * Each read looks the view up again, and the !! throws if the layout from getContentId has no
     * such id.
     */
    val vp2: ViewPager
        get() = findViewById(R.id.template_question_vp)!!

    val titleView: TextView
        get() = findViewById(R.id.template_pager_title_tv)!!

    val tvTotalCount: TextView
        get() = findViewById(R.id.template_pager_total_tv)!!

    private val tvIndex: TextView
        get() = findViewById(R.id.template_pager_index_tv)!!

    /**
     * The getter reads the title view's current text, and setting null shows empty text; the
     * JvmName annotations fix the names Java callers use for the accessors.
     */
    var newTitle: String?
        @JvmName("readNewTitle") get() = titleView.text.toString()
        @JvmName("writeNewTitle") set(value) {
            titleView.text = value ?: ""
        }

    /**
     * Removed pages are dropped from the pager on notifyDataSetChanged (POSITION_NONE).
     */
    val adapter: PagerAdapter by lazy {
        // With this behaviour only the page on screen reaches RESUMED, while the neighbouring
        // pages the pager keeps stay STARTED.
        object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment = pages[position]

            override fun getCount(): Int = pages.size

            /**
             * This holds for every page, including pages that did not change, so each notify
             * rebuilds the fragments in view.
             */
            override fun getItemPosition(`object`: Any): Int = POSITION_NONE
        }
    }

    private var lastPosition = 0

    override fun getContentId(): Int = R.layout.template_question_viewpager_layout

    abstract fun initPages()

    fun initViewPager() {
        vp2.adapter = adapter
        // The total is written once here, so 5 pages gives "/5"; pages added or removed later do
        // not change the label.
        tvTotalCount.text = "/" + pages.size
        vp2.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                this@AbsViewPagerActivity.onPageSelected(position)
            }
        })
    }

    open fun onPageSelected(position: Int) {
        tvIndex.text = (position + 1).toString()
        // For example, going from page 2 to 3 reports leftSwipe, going from 3 to 1 reports
        // rightSwipe, and selecting the same position reports nothing; lastPosition starts at 0,
        // so selecting page 0 first reports nothing.
        if (position > lastPosition) onSwipe(leftSwipe()) else if (position < lastPosition) onSwipe(rightSwipe())
        lastPosition = position
    }

    /**
     * Does nothing by default; subclasses override it to react to the direction.
     */
    open fun onSwipe(event: Int) {
    }
}
