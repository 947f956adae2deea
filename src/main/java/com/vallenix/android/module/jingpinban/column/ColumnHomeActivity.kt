package com.vallenix.android.module.jingpinban.column

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.jingpinban.R
import com.vallenix.android.module.jingpinban.databinding.JpbColumnHomeActivityBinding
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.ColumnTaskTabAdapter
import unnamed.DensityUtils
import unnamed.PaddingInsets
import unnamed.ShowTimeCache
import unnamed.StatusBarUtils
import unnamed.StringUtils5
import unnamed.ViewPagerProvider
import unnamed.clearItemDecorations

/**
 * Takes lectureId and columnType from the route path and shows a tab strip over a ViewPager2 of
 * pages. Over each tab it draws either a corner icon, when the tab's content is newer than its
 * last recorded show time, or a text hint.
 */
@Route(value = ["/jingpinban/column/home/{lectureId}/{columnType}"])
class ColumnHomeActivity : BaseActivity(), ViewPagerProvider, ShowTimeCache.ShowTimeListener {
    @PathVariable private var lectureId = 0L

    /**
     * Both path variables are read in onCreate, in applyTheme and by both view-model factories, so
     * they must hold their route values before onCreate runs.
     */
    @PathVariable private var columnType = 0

    @ViewBinding private lateinit var binding: JpbColumnHomeActivityBinding

    /**
     * Created lazily by viewModels, so the initializer reads lectureId on first access, which is
     * the addUpdateCallback call in onCreate.
     */
    private val redDotManager: ShowTimeCache by viewModels { viewModelFactory { initializer { ShowTimeCache(lectureId) } } }

    lateinit var viewModel: ColumnHomeViewModel

    /**
     * Stays null until the first renderTabs. Its itemCount decides whether new tab data rebuilds
     * the pager or only refreshes the tab adapter.
     */
    private var pagerAdapter: ColumnHomePagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyTheme()
        binding.back.setOnClickListener {
            onBackPressed()
        }
        viewModel = ViewModelProvider(
            this,
            ColumnHomeViewModel.Factory(lectureId, columnType)
        ).get(ColumnHomeViewModel::class.java)
        // Null or empty lists are ignored, so the previous tabs stay on screen. If the count is
        // unchanged (3 tabs, then 3 again), only the tab adapter's data is swapped and the pages
        // are kept. If it changes (3, then 4), renderTabs rebuilds both.
        viewModel.tabsLiveData.observe(this) { tabs ->
            if (tabs.isNullOrEmpty()) {
                return@observe
            }
            // Labels are placed from the tab child views' positions, so they are redrawn whenever
            // tab data arrives.
            postTabLabelRender()
            if (pagerAdapter?.itemCount != tabs.size) {
                renderTabs(tabs)
            } else {
                (binding.tabList.adapter as? ColumnTaskTabAdapter)?.updateTabs(tabs)
            }
        }
        // Keeps the highlighted tab in step when the user swipes the pager.
        binding.contentPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                (binding.tabList.adapter as? ColumnTaskTabAdapter)?.selectedIndex = position
            }
        })
        // Registers this activity so onShowTimeChanged can redraw the labels when show times
        // change.
        redDotManager.addUpdateCallback(this)
        // renderTabLabels skips tabs that have no attached child view, so each attach posts
        // another redraw. Each redraw clears the container first, so repeats do not stack labels.
        binding.tabList.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                postTabLabelRender()
            }

            override fun onChildViewDetachedFromWindow(view: View) {
            }
        })
        viewModel.refreshTaskStatus()
    }

    private fun renderTabs(tabs: List<ColumnTaskTab>) {
        // With one tab the strip and label overlay are hidden and singleTabRight is shown instead.
        // The pager is still built below.
        if (tabs.size == 1) {
            // hide tab
            binding.tabList.visibility = View.GONE
            binding.labelContainer.visibility = View.GONE
            binding.singleTabRight.visibility = View.VISIBLE
        } else {
            binding.singleTabRight.visibility = View.GONE
            binding.labelContainer.visibility = View.VISIBLE
            binding.tabList.visibility = View.VISIBLE
            // The span count equals the tab count, so all tabs share a single row.
            binding.tabList.layoutManager = GridLayoutManager(this, tabs.size)
            // A tap moves the pager and sets the highlight directly. onPageSelected then sets the
            // same index again.
            binding.tabList.adapter = ColumnTaskTabAdapter(columnType, tabs.toMutableList()) { index ->
                binding.contentPager.currentItem = index
                (binding.tabList.adapter as? ColumnTaskTabAdapter)?.selectedIndex = index
            }
            // Old decorations are cleared so that rebuilding the strip does not add the 10dp
            // spacing twice.
            binding.tabList.clearItemDecorations()
            binding.tabList.addItemDecoration(PaddingInsets(verticalSpace = DensityUtils.dp2px(10f)))
        }
        pagerAdapter = ColumnHomePagerAdapter(this, lectureId, columnType, tabs)
        binding.contentPager.adapter = pagerAdapter
        // Setting the limit to the tab count keeps every page alive.
        binding.contentPager.offscreenPageLimit = tabs.size
    }

    private fun postTabLabelRender() {
        // Posting defers the work until after the pending layout, so the tab children have their
        // final right edges.
        binding.tabList.post {
            renderTabLabels()
        }
    }

    private fun renderTabLabels() {
        binding.labelContainer.removeAllViews()
        // Tab i is matched to child i of tabList. Tabs without a child are skipped until a later
        // redraw.
        viewModel.tabsLiveData.value?.forEachIndexed { index, tab ->
            val targetView = binding.tabList.getChildAt(index) ?: return@forEachIndexed
            // An updated tab gets the icon. Otherwise a non-empty hint gets a text label. Any
            // other tab gets nothing.
            if (isTabUpdated(tab)) {
                // The icon starts 30dp left of the tab's right edge. For example, with right =
                // 300px and 30dp = 90px at density 3, leftMargin is 210px.
                val rightMarginPx = targetView.right - DensityUtils.dp2px(30f)
                val cornerIcon = ImageView(this)
                cornerIcon.setImageResource(R.drawable.jpb_extra_entry_column_new)
                binding.labelContainer.addView(cornerIcon, FrameLayout.LayoutParams(
                    DensityUtils.dp2px(40.5f),
                    DensityUtils.dp2px(24f),
                ).apply {
                    gravity = Gravity.START
                    leftMargin = rightMarginPx
                })
            } else if (!StringUtils5.isEmpty(tab.hint)) {
                // The label is anchored to END, so its right edge ends up 13dp past the tab's
                // right edge. For example, with a container width of 1080, right = 360 and 13dp =
                // 39px, rightMargin is 681 and the label ends at x = 399.
                val labelMargin = targetView.right + DensityUtils.dp2px(13f)
                val rightMarginPx = binding.labelContainer.width - labelMargin
                val label = TextView(this)
                label.setBackgroundResource(R.drawable.jpb_column_home_tab_label_bg)
                label.minWidth = DensityUtils.dp2px(57f)
                label.setTextColor(Color.WHITE)
                label.includeFontPadding = false
                label.setPadding(DensityUtils.dp2px(8.5f), 0, DensityUtils.dp2px(8.5f), 0)
                label.textSize = 10f
                label.typeface = Typeface.DEFAULT_BOLD
                label.gravity = Gravity.CENTER
                label.text = tab.hint
                binding.labelContainer.addView(label, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    DensityUtils.dp2px(24f)
                ).apply {
                    gravity = Gravity.END
                    rightMargin = rightMarginPx
                })
            }
        }
    }

    /**
     * Returns true as soon as any checked item's updatedTime is later than the latest show time
     * stored under its key list. Every key list starts with columnType and pageType.
     */
    fun isTabUpdated(columnTaskTab: ColumnTaskTab): Boolean {
        // For pageType 1, each subject in the summary is checked under the first tag's tagType, or
        // 0 if there is no tag. A null summary or subject list yields false.
        if (columnTaskTab.pageType == 1) {
            // jilei
            val tagType = columnTaskTab.tags?.firstOrNull()?.tagType ?: 0
            viewModel.summary?.subjects?.forEach { subject ->
                val latestTime = redDotManager.getLatestShowTimeByKeys(listOf(columnType, columnTaskTab.pageType, tagType, subject.id))
                if (latestTime < subject.updatedTime) {
                    return true
                }
            }
        } else {
            // Tabs that show tags are checked per tag under that tag's tagType. All other tabs
            // compare their own updatedTime under the two-key list.
            if (columnTaskTab.showTag && !columnTaskTab.tags.isNullOrEmpty()) {
                columnTaskTab.tags?.forEach { tag ->
                    val latestTime = redDotManager.getLatestShowTimeByKeys(listOf(columnType, columnTaskTab.pageType, tag.tagType))
                    if (latestTime < tag.updatedTime) {
                        return true
                    }
                }
            } else {
                val latestTime = redDotManager.getLatestShowTimeByKeys(listOf(columnType, columnTaskTab.pageType))
                if (latestTime < columnTaskTab.updatedTime) {
                    return true
                }
            }
        }
        return false
    }

    override fun onShowTimeChanged() {
        postTabLabelRender()
    }

    private fun applyTheme() {
        // columnType 1 gets one palette, drawable set and title. Any other value gets the second
        // set.
        if (columnType == 1) {
            binding.bgGradient.setGradient(
                Color.parseColor("#EDF1FF"),
                Color.parseColor("#F6F7FB"),
                -90
            )
            binding.bgLeftShadow.setBackgroundResource(R.drawable.jpb_column_home_bg_left)
            binding.bgRightShadow.setBackgroundResource(R.drawable.jpb_column_home_bg_right)
            binding.singleTabRight.setBackgroundResource(R.drawable.jpb_column_home_single_tab_right)
            binding.title.text = "公安专业科目"
        } else {
            binding.bgGradient.setGradient(
                Color.parseColor("#FFF6EA"),
                Color.parseColor("#F6F7FB"),
                -90
            )
            binding.bgLeftShadow.setBackgroundResource(R.drawable.jpb_column_home_bg_left_changshi)
            binding.bgRightShadow.setBackgroundResource(R.drawable.jpb_column_home_bg_right_changshi)
            binding.singleTabRight.setBackgroundResource(R.drawable.jpb_column_home_single_tab_right_changshi)
            binding.title.text = "常识判断"
        }
    }

    override fun applyStatusBarStyle() {
        StatusBarUtils.applyLightStyle(window)
    }

    /**
     * Exposes the content pager through ViewPagerProvider.
     */
    override fun getViewPager(): ViewPager2 = binding.contentPager
}
