/*
 * Shows a horizontally scrolling strip of text tabs with a single selection. bindTabs rebuilds
 * every tab view from a list of TabData and styles it, then calls setTabIndex. setTabIndex goes
 * through selectTab to restyle all tabs and then notifies onTabSelectedListener. Item clicks
 * follow the same path with their own position. The listener therefore has to be set before
 * bindTabs to receive the initial selection.
 */
package com.vallenix.android.cet.exercise.question.tab.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import com.vallenix.android.cet.exercise.databinding.CetExerciseTabQuestionTabItemBinding
import com.vallenix.android.cet.exercise.databinding.CetExerciseTabQuestionTabViewBinding
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.DensityUtils
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import unnamed.TabItem2

class QuestionTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : HorizontalScrollView(context, attrs, defStyle) {

    @ViewBinding
    val binding = CetExerciseTabQuestionTabViewBinding.inflateInto(LayoutInflater.from(context), this)


    private val tabs = ArrayList<TabItem2>()
    var index = 0
    private var onTabSelectedListener: (Int) -> Unit = {}

    init {
        // Lets children draw outside their bounds and into the padding; the scroll bar is hidden.
        clipChildren = false
        clipToPadding = false
        isHorizontalScrollBarEnabled = false
    }

    fun bindTabs(
        lifecycleOwner: LifecycleProvider,
        data: List<TabData>?,
        index: Int
    ) {
        tabs.clear()
        binding.bodyView.removeAllViews()
        // The first tab is inset 20 dp from the left. The value is reassigned to 25 dp after the
        // first item, so later tabs sit 25 dp apart.
        var marginLeft = DensityUtils.dp2px(20.0f)

        val inflater = LayoutInflater.from(context)
        // Null data adds no tabs; setTabIndex still runs and reports 0 to the listener.
        data?.forEachIndexed { i, tabData ->
            val view = CetExerciseTabQuestionTabItemBinding.inflate(inflater)

            val params =
                ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
                    .MATCH_PARENT)
            // i is captured per item, so a click selects that tab's own position.
            view.root.setOnClickListener { onTabClick(i) }

            view.titleView.text= tabData.title
            params.leftMargin = marginLeft
            val item = TabItem2(
                root = view.root,
                titleView = view.titleView,
                bottomLine = view.bottomLine,
                layoutParams = params
            )

            // Pre-styles the item; setTabIndex below restyles every tab anyway, after clamping an
            // out-of-range index.
            updateTabStyle(item, index == i)
            marginLeft = DensityUtils.dp2px(25.0f)
            tabs.add(item)
            binding.bodyView.addView(view.root, params)
        }

        setTabIndex(index)
    }

    private fun updateTabStyle(it: TabItem2, select: Boolean) {
        if (select) {
            it.bottomLine.alpha = 1f
            it.titleView.setTextColor(0xff3c464f.toInt())
            it.titleView.typeface = Typeface.DEFAULT_BOLD
        } else {
            it.bottomLine.alpha = 0f
            it.titleView.setTextColor(0xff8a9095.toInt())
            it.titleView.typeface = Typeface.DEFAULT
        }
    }

    fun selectTab(index: Int): Int {
        // With no tabs nothing is styled and 0 is returned, which setTabIndex still passes to the
        // listener.
        if (tabs.isEmpty()) return 0
        // Out-of-range positions fall back to the first tab: with 3 tabs, 5 or -1 both select 0.
        val idx = if (index < 0 || index >= tabs.size) 0 else index
        this.index = idx
        tabs.forEach {
            updateTabStyle(it, false)
        }
        tabs[this.index].let {
            updateTabStyle(it, select = true)
        }
        return idx
    }

    fun setTabIndex(index: Int) {
        val idx = selectTab(index)
        onTabSelectedListener.invoke(idx)
    }

    private fun onTabClick(index: Int) {
        setTabIndex(index)
    }

    fun setOnTabSelectedListener(onTabSelectedListener: (Int) -> Unit = {}) {
        this.onTabSelectedListener = onTabSelectedListener;
    }
}
