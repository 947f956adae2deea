/*
 * The screen lists exam types from the server as tabs and, for the selected type, loads
 * hot-position data into a summary card and a tabbed position list. onCreate requests the exam
 * types. When they arrive it builds the exam tabs, loads the first type and attaches the app bar
 * listener. loadExamPositions hides the hot-position views and records the type in currentExamType
 * before its request, so a late reply for an earlier type can be dropped. Collapsing the app bar
 * switches the title bar and tab background between a transparent, inset style and an opaque,
 * full-width one, tracked by collapsed and dataLoaded.
 */
package com.vallenix.android.moment.home.zhaokao.position.assist

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentPositionAssistActivityBinding
import com.vallenix.android.moment.home.zhaokao.data.AssistHotPosition
import com.vallenix.android.moment.home.zhaokao.data.PositionAssistExamType
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import unnamed.AnalyticsEventBuilder
import unnamed.ApiClient
import unnamed.DensityUtils
import unnamed.StatusBarUtils

@Route(value = ["/moment/position/assist/home", "/moment/positionAssistant"])
class PositionAssistActivity : BaseActivity() {
    @ViewBinding
    lateinit var binding: MomentPositionAssistActivityBinding
    /**
     * Last applied app bar state, so styling is reapplied only when the state flips.
     */
    private var collapsed = false
    /**
     * False from each new request until its reply is accepted; the collapsed title bar shows a
     * title only when this is true.
     */
    private var dataLoaded = false
    /**
     * Compared by identity in the reply callback to spot stale replies.
     */
    private var currentExamType: PositionAssistExamType.ExamQueryConfig? = null
    /**
     * Order matters: the hot-position tabs are added in this order, so a tab's position indexes
     * this list, and entry 0 is the initial tab.
     */
    private val tabDataList = listOf(
        HotPositionTabData(name = "报名人数", type = 1),
        HotPositionTabData(name = "报录比", type = 3),
        HotPositionTabData(name = "待审核人数", type = 7)
    )

    override fun applyStatusBarStyle() {
        StatusBarUtils.setLayoutFlags(window)
        StatusBarUtils.applyStatusBarColor(window, Color.TRANSPARENT)
        StatusBarUtils.clearLightAppearance(window)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ApiClient.getApi().getAssistantExamType().subscribe(object : BaseRspObserver<PositionAssistExamType?>(this) {
            override fun onRspData(data: PositionAssistExamType) {
                setupExamTabs(data)
                // Requires the reply to hold at least one config, because index 0 is read
                // directly.
                loadExamPositions(data.examQueryConfigs[0])
                // Attached only after the data arrives, so earlier scrolling applies no collapse
                // styling.
                addAppBarListener()
            }
        })
    }

    private fun loadExamPositions(examType: PositionAssistExamType.ExamQueryConfig) {
        binding.positionAssistView.bindData(this, examType)
        // Hides every hot-position view so content from the previous exam type is not shown while
        // the new request is pending.
        binding.hotPositionSummaryView.visibility = View.GONE
        binding.hotPositionTip.visibility = View.GONE
        binding.hotPositionTabBg.visibility = View.GONE
        binding.hotPositionTabLayout.visibility = View.GONE
        binding.hotPositionListView.setupAdapter()
        dataLoaded = false
        currentExamType = examType
        ApiClient.getApi().getAssistHotPositions(examType.examType, 1)
            .subscribe(object : BaseRspObserver<AssistHotPosition?>(this) {
                override fun onRspData(data: AssistHotPosition) {
                    // A reply for an exam type that is no longer selected is ignored.
                    if (currentExamType !== examType) return
                    dataLoaded = true
                    // The summary stays hidden, as set above, unless the top list has entries; the
                    // tip appears if either list has entries.
                    if (data.topDataList != null && data.topDataList.isNotEmpty()) {
                        binding.hotPositionSummaryView.bindData(data)
                        binding.hotPositionTip.visibility = View.VISIBLE
                    }
                    if (data.positionList != null && data.positionList.isNotEmpty()) {
                        // The tabs are rebuilt on every accepted reply; setupPositionTabs drops
                        // the old listeners first, so they don't stack.
                        setupPositionTabs(examType)
                        // The tab listener is attached only after the tabs are added, so it does
                        // not fire for the first tab; the list is bound to entry 0 here instead.
                        binding.hotPositionListView.bindData(this@PositionAssistActivity, examType, tabDataList[0])
                        binding.hotPositionTip.visibility = View.VISIBLE
                        binding.hotPositionTabBg.visibility = View.VISIBLE
                        binding.hotPositionTabLayout.visibility = View.VISIBLE
                    }
                }
            })

        // Sent on every load, including exam-tab switches, before any reply arrives.
        AnalyticsEventBuilder.obtain()
            .putString("job_type", examType.name)
            .submitRaw("fb_job_assistant_show")
    }

    private fun setupPositionTabs(examType: PositionAssistExamType.ExamQueryConfig) {
        // Old listeners capture the previous exam type, so they are removed before the tabs are
        // rebuilt.
        binding.hotPositionTabLayout.clearOnTabSelectedListeners()
        binding.hotPositionTabLayout.removeAllTabs()
        for (i in tabDataList.indices) {
            val tab = binding.hotPositionTabLayout.newTab().setText(tabDataList[i].name)
            binding.hotPositionTabLayout.addTab(tab)
            styleTabText(tab, i == 0)
        }
        // Pins the tab strip under the title bar when collapsed: status bar height plus title bar
        // height, truncated to an integer, plus the tab background height. For example, 63 + 132.5
        // gives 195, and adding 120 gives 315.
        binding.topContainer.minimumHeight =
            (StatusBarUtils.getStatusBarHeight(window) + baseContext.resources.getDimension(R.dimen.title_bar_h)).toInt() + binding.hotPositionTabBg.height
        binding.hotPositionTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                styleTabText(tab, true)
                // The tab position indexes tabDataList because the tabs were added in that list's
                // order.
                binding.hotPositionListView.bindData(this@PositionAssistActivity, examType, tabDataList[tab.position])
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                styleTabText(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Exam tabs are built once per activity; each later selection reloads through
     * loadExamPositions.
     */
    private fun setupExamTabs(examType: PositionAssistExamType) {
        for (i in examType.examQueryConfigs.indices) {
            val tab = binding.tabLayout.newTab().setText(examType.examQueryConfigs[i].name)
            binding.tabLayout.addTab(tab)
            // The first tab is only styled here; its data load is started by onCreate, not by the
            // listener.
            styleExamTabText(tab, i == 0)
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                styleExamTabText(tab, true)
                // The tab position matches the index in examQueryConfigs because the tabs were
                // added in that order.
                loadExamPositions(examType.examQueryConfigs[tab.position])
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                styleExamTabText(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Rebuilding from the plain text drops earlier spans, so switching between selected and
     * unselected does not stack styles; the sizes are in sp.
     */
    private fun styleTabText(tab: TabLayout.Tab?, isSelected: Boolean) {
        if (tab != null && tab.text != null) {
            val builder = SpanUtils().append(tab.text.toString())
            if (isSelected) {
                builder.setBold().setForegroundColor(Color.parseColor("#1B2126")).setFontSize(16, true)
            } else {
                builder.setForegroundColor(Color.parseColor("#868EA8")).setFontSize(15, true)
            }
            tab.text = builder.create()
        }
    }

    /**
     * Same styling as styleTabText, applied to the exam-type tabs.
     */
    private fun styleExamTabText(tab: TabLayout.Tab?, isSelected: Boolean) {
        if (tab != null && tab.text != null) {
            val builder = SpanUtils().append(tab.text.toString())
            if (isSelected) {
                builder.setBold().setForegroundColor(Color.parseColor("#1B2126")).setFontSize(16, true)
            } else {
                builder.setForegroundColor(Color.parseColor("#868EA8")).setFontSize(15, true)
            }
            tab.text = builder.create()
        }
    }

    private fun addAppBarListener() {
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(
                appBarLayout,
                verticalOffset
            )
        }
    }

    // Once the app bar is fully collapsed, the title bar turns opaque and the tab background spans the full width
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Collapsed only at the exact end of the scroll range: with a range of 300, an offset of
        // -300 counts as collapsed and -299 does not. A null app bar counts as expanded.
        val newCollapsed = appBarLayout != null && Math.abs(verticalOffset) == appBarLayout.totalScrollRange
        // The listener fires for every pixel of scroll, so work is done only when the state
        // changes.
        if (collapsed == newCollapsed) return
        collapsed = newCollapsed
        if (collapsed) {
            binding.titleBar.setBackgroundColor(Color.WHITE)
            StatusBarUtils.applyStatusBarColor(window, Color.WHITE)
            binding.titleBar.setTitle(if (dataLoaded) "职位助手" else "")
            binding.hotPositionTabBg.setCornerRadius(0)
            val layoutParams = binding.hotPositionTabBg.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.leftMargin = DensityUtils.dpToPx(0f)
            layoutParams.rightMargin = DensityUtils.dpToPx(0f)
            // Setting the params again makes the view pick up the new margins.
            binding.hotPositionTabBg.setLayoutParams(layoutParams)
        } else {
            binding.titleBar.setBackgroundColor(Color.TRANSPARENT)
            StatusBarUtils.applyStatusBarColor(window, Color.TRANSPARENT)
            binding.titleBar.setTitle("")
            // Restores the 8dp corners and 15dp side insets of the expanded style.
            binding.hotPositionTabBg.setCornerRadius(DensityUtils.dpToPx(8f))
            val layoutParams = binding.hotPositionTabBg.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.leftMargin = DensityUtils.dpToPx(15f)
            layoutParams.rightMargin = DensityUtils.dpToPx(15f)
            binding.hotPositionTabBg.setLayoutParams(layoutParams)
        }
    }

    /**
     * name is the tab label; the whole entry, including type, is passed to the list view's
     * bindData.
     */
    data class HotPositionTabData(val name: String, val type: Int)
}
