/*
 * Shows one column tab's tasks as a ViewPager2 with one single-type task page per tag, linked to a
 * TabLayout of custom text tabs. newInstance packs the arguments, and onCreate reads them back.
 * onViewCreated installs the adapter and, only when the tab shows non-empty tags, styles and
 * attaches the tabs, adjusts the tab row's layout and posts badge placement. An activity-scoped
 * ShowTimeCache, keyed by lists of ints, decides which tags get a "new" badge by comparing stored
 * show times with update times. Badges are ImageViews in an overlay container, tagged with their
 * TaskTag so that selecting a tab can find and remove them.
 */
package com.vallenix.android.module.jingpinban.column.task

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.module.jingpinban.R
import com.vallenix.android.module.jingpinban.column.ColumnTaskTab
import com.vallenix.android.module.jingpinban.column.jilei.JileiSummary
import com.vallenix.android.module.jingpinban.databinding.JpbColumnHomeListPagerBinding
import com.vallenix.android.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.DensityUtils
import unnamed.ShowTimeCache
import unnamed.ViewPagerProvider

class ColumnTasksFragment : BaseFragment(), ViewPagerProvider {

    @ViewBinding
    private lateinit var binding: JpbColumnHomeListPagerBinding

    @JvmField
    var lectureId = 0L

    @JvmField
    var columnType = 0

    @JvmField
    var columnTab: ColumnTaskTab? = null

    @JvmField
    var subject: JileiSummary.JileiSubject? = null

    /**
     * activityViewModels shares one cache across fragments of the same activity. The initializer
     * runs only when no instance exists yet, so the lectureId of the first fragment to touch it
     * wins.
     */
    private val redDotViewModel: ShowTimeCache by activityViewModels {
        viewModelFactory {
            initializer {
                ShowTimeCache(lectureId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the fields keep 0 and null. The subject key is absent when newInstance
        // got a null subject, so subject stays null.
        arguments?.let { bundle ->
            lectureId = bundle.getLong("lecture_id", 0)
            columnType = bundle.getInt("column_type", 0)
            columnTab = bundle.getParcelable("column_tab")
            subject = bundle.getParcelable("task_subject")
        }
    }

    override fun onResume() {
        super.onResume()
        // Records the tab's update time under the two-element key [columnType, pageType]. The
        // per-tag badge checks use separate three- or four-element keys.
        columnTab?.let { tab ->
            redDotViewModel.saveLatestShowTimeByKeys(tab.updatedTime, listOf(columnType, tab.pageType))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no tab the pager gets no adapter and the tag row is left as inflated.
        val currentTab = columnTab ?: return
        binding.taskListPager.adapter =
            TaskPagerAdapter(this, lectureId, columnType, currentTab, subject)

        val tags = currentTab.tags
        val showTag = currentTab.showTag
        // When tags exist but showTag is false, the pager still holds one page per tag, with no
        // tab row.
        if (!showTag || tags == null || tags.isEmpty()) {
            binding.tagTab.visibility = View.GONE
            return
        }
        // Four or more tags give a scrollable, start-aligned row with 15dp padding. Fewer give a
        // fixed row stretched to the parent end with 20dp padding; for example, three tags means
        // fixed mode.
        val shortTabs = tags.size >= 4
        binding.tagTab.visibility = View.VISIBLE
        // The adapter must be set before attach, because the mediator builds one tab per adapter
        // item and calls styleTab for each.
        TabLayoutMediator(binding.tagTab, binding.taskListPager) { tab, position ->
            styleTab(tags, shortTabs, tab, position)
        }.attach()
        binding.tagTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            @SensorsDataInstrumented
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val customView = tab?.customView as? TextView
                if (tab != null && customView != null) {
                    // Only the badge view is removed; no show time is saved here.
                    removeNewBadge(tab.position)
                    styleTabText(customView, selected = true)
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val customView = tab?.customView as? TextView
                customView?.let { textView ->
                    styleTabText(textView, selected = false)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // The cast requires the tag row's parent to be a ConstraintLayout.
        val layoutParams = binding.tagTab.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.endToEnd = if (shortTabs) ConstraintLayout.LayoutParams.UNSET else ConstraintLayout.LayoutParams.PARENT_ID
        binding.tagTab.layoutParams = layoutParams
        binding.tagTab.tabMode = if (shortTabs) TabLayout.MODE_SCROLLABLE else TabLayout.MODE_FIXED
        // Posted so that the tabs have been laid out before the badges are measured against them.
        scheduleNewBadges()
    }

    override fun getViewPager(): ViewPager2 {
        return binding.taskListPager
    }

    private fun styleTab(
        tags: List<ColumnTaskTab.TaskTag>,
        shortTabs: Boolean,
        tab: TabLayout.Tab,
        position: Int,
    ) {
        // Clearing the tab view's own padding leaves spacing to the custom TextView's padding.
        tab.view.setPadding(0, 0, 0, 0)
        val customTab = TextView(requireContext())
        customTab.text = tags[position].tagName
        customTab.gravity = Gravity.CENTER
        customTab.textSize = 14f
        customTab.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Position 0 starts styled as selected, matching TabLayout's initial selection; the
        // listener restyles later changes.
        styleTabText(customTab, selected = position == 0)
        val horizontalPadding = DensityUtils.dpToPx(if (shortTabs) 15F else 20F)
        val bottomIndicatorPadding = DensityUtils.dpToPx(9F)
        customTab.setPadding(
            horizontalPadding,
            customTab.paddingTop,
            horizontalPadding,
            bottomIndicatorPadding
        )
        tab.customView = customTab
    }

    private fun addNewBadges(tags: List<ColumnTaskTab.TaskTag>, columnTab: ColumnTaskTab) {
        val tabCount = binding.tagTab.tabCount
        // Bails out if the tab count and the tag list disagree, since indexes are shared between
        // them.
        if (tabCount != tags.size) return
        val layoutPosition = IntArray(2)
        // The root's screen x is the origin for badge margins. The array is reused by every posted
        // addNewBadge, which each overwrite it before reading.
        binding.root.getLocationOnScreen(layoutPosition)
        val left = layoutPosition[0]
        // Clearing first keeps a repeated run from stacking duplicate badges.
        binding.newIconContainer.removeAllViews()
        for (index in 0 until tabCount) {
            val tab = tags[index]
            val shouldShowRedDot = redDotViewModel.shouldShowBadge(columnType, columnTab, tab, subject)
            // No badge for the currently selected tab or for tags without a newer update.
            if (index == binding.tagTab.selectedTabPosition || !shouldShowRedDot) continue
            val customView = binding.tagTab.getTabAt(index)?.customView ?: continue
            // Posted so the custom view has a width and a screen position when measured.
            customView.post {
                addNewBadge(customView, layoutPosition, left, tab)
            }
        }
    }

    // Places the badge at the right edge of the tab text, measured from the root's left edge.
    private fun addNewBadge(
        customView: View,
        layoutPosition: IntArray,
        left: Int,
        tab: ColumnTaskTab.TaskTag,
    ) {
        customView.getLocationOnScreen(layoutPosition)
        // Example: root at x=0, tab view at x=200, width 100, right padding 20 gives a margin of
        // 280, the right end of the text area.
        val badgeMarginLeft =
            layoutPosition[0] - left + customView.width - customView.paddingRight
        val newView = ImageView(binding.newIconContainer.context)
        newView.setImageResource(R.drawable.jpb_home_extra_entry_new)
        binding.newIconContainer.addView(
            newView, FrameLayout.LayoutParams(DensityUtils.dpToPx(40.5F), DensityUtils.dpToPx(24F))
                .also {
                    it.leftMargin = badgeMarginLeft
                }
        )
        // removeNewBadge finds this view through findViewWithTag, which matches the tag by equals.
        newView.tag = tab
    }

    private fun styleTabText(tabText: TextView, selected: Boolean) {
        tabText.setTextColor(Color.parseColor(if (selected) "#1B2126" else "#868EA8"))
        // 1.1428572 is 16/14, so the 14sp text draws like 16sp when selected.
        tabText.scaleX = if (selected) 1.1428572f else 1f
        tabText.scaleY = if (selected) 1.1428572f else 1f
        tabText.paint.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        // The typeface is set on the paint directly, so a redraw is requested explicitly.
        tabText.postInvalidate()
    }

    private fun removeNewBadge(selectedTabIndex: Int) {
        val columnTab = columnTab ?: return
        val tabs = columnTab.tags ?: return
        // An out-of-range index or missing tags simply does nothing.
        val tab = tabs.getOrNull(selectedTabIndex) ?: return
        binding.newIconContainer.findViewWithTag<View>(tab)?.let {
            binding.newIconContainer.removeView(it)
        }
    }

    private fun scheduleNewBadges() {
        val columnTab = columnTab ?: return
        val tabs = columnTab.tags ?: return
        binding.tagTab.post {
            addNewBadges(tabs, columnTab)
        }
    }

    class TaskPagerAdapter(
        fragment: Fragment,
        private val lectureId: Long,
        private val columnType: Int,
        private val columnTab: ColumnTaskTab,
        private val subject: JileiSummary.JileiSubject?,
    ) : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            val pageType = columnTab.pageType
            // getItemCount returns 0 when tags is null, so createFragment is only reached with a
            // non-null list and a position inside it.
            val tags = columnTab.tags!!
            val tag = tags[position]
            return ColumnTasksSingleTypeFragment.newInstance(
                lectureId,
                columnType,
                pageType,
                tag,
                subject,
            )
        }

        override fun getItemCount(): Int {
            return columnTab.tags?.size ?: 0
        }
    }

    companion object {
        fun newInstance(
            lectureId: Long,
            columnType: Int,
            taskTab: ColumnTaskTab,
            subject: JileiSummary.JileiSubject?,
        ): ColumnTasksFragment {
            return ColumnTasksFragment().apply {
                arguments = Bundle().apply {
                    putLong("lecture_id", lectureId)
                    putInt("column_type", columnType)
                    putParcelable("column_tab", taskTab)
                    // Leaving the key out makes getParcelable return null in onCreate.
                    subject?.let { putParcelable("task_subject", it) }
                }
            }
        }

        /**
         * Returns true when the stored show time is older than the update time. Example: stored
         * 100 and updated 150 gives true.
         */
        fun ShowTimeCache.shouldShowBadge(
            columnType: Int,
            tab: ColumnTaskTab,
            tag: ColumnTaskTab.TaskTag,
            subject: JileiSummary.JileiSubject?,
        ): Boolean {
            // With a subject, the key adds subject.id and the subject's update time is compared
            // instead of the tag's.
            if (subject != null) {
                val latest = getLatestShowTimeByKeys(
                    listOf(columnType, tab.pageType, tag.tagType, subject.id)
                )
                return latest < subject.updatedTime
            }
            val latest = getLatestShowTimeByKeys(
                listOf(columnType, tab.pageType, tag.tagType)
            )
            return latest < tag.updatedTime
        }
    }
}
