/*
 * Rebuilds the plan-list header's tabs on each bind. The selected tab gets a larger, darker label
 * with an icon, padding and a background. Real tab changes are passed to the caller, and the
 * second and third positions are logged.
 */
package unnamed

import unnamed.ValueConsumer as Consumer4

import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.vallenix.android.ui.tablayout.TabLayout
import com.vallenix.android.yingyu.R
import com.vallenix.android.yingyu.databinding.YingyuHomeFragmentItemPlanHeadBinding

/**
 * 学习计划列表头部  ViewHolder
 */
class PlanHeadViewHolder(parent: ViewGroup) : BindingViewHolder<YingyuHomeFragmentItemPlanHeadBinding>(parent, YingyuHomeFragmentItemPlanHeadBinding::class.java) {
    /**
     * Kept so the next bind can detach it; each bind captures its own selectedIndex and
     * onSelected.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    fun bindPlanTabs(data: PlanBannerGroupList, selectedIndex: Int, onSelected: Consumer4<Int>?) {
        // The old listener is removed before the tabs are cleared and re-added, so rebuilding does
        // not fire the previous bind's callback.
        if (tabSelectedListener != null) {
            binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener!!)
        }
        binding.tabLayout.removeAllTabs()
        data.data.forEachIndexed { index, group ->
            val tab = binding.tabLayout.newTab()
            val selected = index == selectedIndex
            val text = TextView(binding.tabLayout.context)
            // A group without a label name shows the default plan title.
            text.text = group.label?.name ?: "提分计划"
            text.typeface = Typeface.DEFAULT_BOLD
            text.textSize = if (selected) 15F else 14F
            text.setTextColor(text.context.resources.getColor(if (selected) R.color.fb_black else R.color.fb_gray))
            text.setCompoundDrawablesWithIntrinsicBounds(if (selected) R.drawable.yingyu_home_icon_handclap else 0, 0, 0, 0)
            text.compoundDrawablePadding = if (selected) DensityUtils.dpToPx(6F) else 0
            text.minHeight = DensityUtils.dpToPx(33F)
            text.gravity = Gravity.CENTER_VERTICAL
            text.setBackgroundResource(if (selected) R.drawable.yingyu_home_plan_tab_item_bg else 0)
            val padding = if (selected) DensityUtils.dpToPx(11F) else 0
            text.setPadding(padding, 0, padding, 0)
            tab.setCustomView(text)
            binding.tabLayout.addTab(tab)
        }
        // Selecting before the new listener is attached keeps this programmatic selection from
        // calling onSelected or logging. An out-of-range index selects nothing.
        binding.tabLayout.getTabAt(selectedIndex)?.select()
        tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val position = tab?.position ?: 0
                // Only a position different from the bound selectedIndex is reported. Tapping the
                // tab already bound as selected does not call onSelected.
                if (selectedIndex != position) {
                    // Posting delays the callback until the tab layout finishes its current
                    // selection pass.
                    ViewUtils3.postRunnable(binding.tabLayout) {
                        onSelected?.accept(tab?.position ?: 0)
                    }
                }
                // Logging does not check whether the position changed. Positions 2 and 3 log their
                // own events, and the others log nothing.
                when (position) {
                    2 -> ClickLogger2.log("yy_click_homepage_sectab")
                    3 -> ClickLogger2.log("yy_click_homepage_thdtab")
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        }
        tabSelectedListener?.let {
            binding.tabLayout.addOnTabSelectedListener(it)
        }
    }
}
