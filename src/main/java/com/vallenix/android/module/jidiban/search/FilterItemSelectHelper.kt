/*
 * Builds the search filter bar: a horizontal row with one item per filter category and a popup of
 * option buttons for the category that is open. Tapping a category item opens its popup, or closes
 * it if it is already open. The popup edits a working copy of that category's chosen options. Only
 * the confirm button writes the copy back into the shared status list and reports the whole list
 * through the callback. Opening and closing go through setSelectedIndex, which keeps the helper's
 * index and the adapter's highlighted row in step.
 */
package com.vallenix.android.module.jidiban.search

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.forEachIndexed
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.module.jingpinban.databinding.JdbSearchFilterItemViewBinding
import com.vallenix.android.module.jingpinban.databinding.JdbSearchFilterStatusSelectViewBinding
import com.vallenix.android.ui.shadow.ShadowButton
import unnamed.BindingViewHolder
import unnamed.DensityUtils
import unnamed.FilterStatus
import unnamed.PaddingInsets
import unnamed.clearItemDecorations
import unnamed.getScreenWidth

class FilterItemSelectHelper(
    private val binding: JdbSearchFilterStatusSelectViewBinding,
    filterItems: FilterItems,
    private val filterStatusChangedCallback: (List<FilterStatus>) -> Unit
) {

    /**
     * Draws one row per category and shares the helper's mutable status list, so entries replaced
     * there are shown on the next rebind.
     */
    class FilterItemAdapter(
        private val filterStatusList: List<FilterStatus>,
        private val filterItemClickCallback: (Int, FilterStatus) -> Unit
    ) : RecyclerView.Adapter<BindingViewHolder<JdbSearchFilterItemViewBinding>>() {

        companion object {
            /**
             * Sets up the row so the items fill the screen width. The row gets a horizontal
             * layout, no change animation, and a single gap decoration.
             */
            fun configRecyclerView(
                recyclerView: RecyclerView,
                itemList: List<FilterStatus>
            ) {
                val sum = itemList.joinToString("") { it.title }

                val paint = Paint().apply {
                    textSize = DensityUtils.sp(14f).toFloat()
                }
                // Spread the item titles across the screen width with equal gaps between them.
                val width = getScreenWidth(recyclerView.context)
                val padding = DensityUtils.dp(15f)
                // The space left after both outer paddings, the measured text of every title and a
                // 15dp allowance per item. For example, on a 1080px screen with 45px for 15dp and
                // 500px of text across four items: 1080 - 90 - (500 + 180) = 310.
                val remainingWidth = width - padding * 2 - (paint.measureText(sum) + DensityUtils.dp(15f) * itemList.size)
                // The leftover space is split between the n - 1 gaps. In the example, 310 / 3
                // gives a gap of 103.
                val gap = (remainingWidth / (itemList.size - 1)).toInt()

                // Item-change animations are turned off, so the highlight switches at once when
                // notifyItemChanged rebinds a row.
                recyclerView.itemAnimator?.changeDuration = 0L
                recyclerView.layoutManager =
                    LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
                // Any existing decorations are removed first, so calling this again does not stack
                // extra gaps.
                recyclerView.clearItemDecorations()
                recyclerView.addItemDecoration(PaddingInsets(horizontalSpace = gap, leftInset = padding, rightInset = padding))
            }
        }

        /**
         * Position of the open category, or -1 when no popup is shown.
         */
        private var selectedPosition = -1
        /**
         * Only the old and new rows are rebound. Negative values mean no row, so -1 just clears
         * the old highlight.
         */
        fun setSelectedPosition(pos: Int) {
            val previous = selectedPosition
            selectedPosition = pos
            if (previous >= 0)
                notifyItemChanged(previous)
            if (pos >= 0)
                notifyItemChanged(pos)
        }

        override fun getItemCount(): Int {
            return filterStatusList.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<JdbSearchFilterItemViewBinding> {
            return BindingViewHolder(parent, JdbSearchFilterItemViewBinding::class.java)
        }

        override fun onBindViewHolder(
            holder: BindingViewHolder<JdbSearchFilterItemViewBinding>,
            position: Int
        ) {
            val item = filterStatusList[position]
            // A category is activated when it has committed options. It is selected when its popup
            // is the one open.
            val checked = item.selectedOptions.isNotEmpty()
            val selected = position == selectedPosition
            holder.binding.apply {
                filterItemText.text = item.title
                filterItemText.isActivated = checked
                filterItemText.isSelected = selected
                expandArrow.isSelected = selected
                expandArrow.isActivated = checked
            }

            holder.itemView.setOnClickListener {
                // The list entry is read at click time, not bind time, so a copy stored at this
                // position after binding is what the callback receives.
                filterItemClickCallback(position, filterStatusList[position])
            }
        }
    }

    /**
     * Mirrors the adapter's selected position; -1 means no popup is open.
     */
    private var selectedIndex = -1
    /**
     * Working copy of the options chosen in the open popup. It is discarded unless the confirm
     * button commits it.
     */
    private var selectedOptions = mutableSetOf<FilterItems.FilterOption>()

    private val filterStatusList = mutableListOf(
        FilterStatus("任务优先级", "promoted_rates", filterItems.promotedRates),
        FilterStatus("科目", "subject_ids", filterItems.subjects),
        FilterStatus("完成情况", "statuses", filterItems.userStatuses),
        FilterStatus("学习阶段", "phase_ids", filterItems.phases),
    )

    /**
     * Tapping a different category switches the highlight and rebuilds the popup for it. Tapping
     * the open category closes the popup without committing.
     */
    private val adapter = FilterItemAdapter(filterStatusList) { position, filterItem ->
        if (selectedIndex != position) {
            setSelectedIndex(position)
            showFilterOptions(filterItem)
        } else {
            hidePopup()
        }
    }

    init {
        FilterItemAdapter.configRecyclerView(binding.filterItemList, filterStatusList)
        binding.filterItemList.adapter = adapter
    }

    fun createFilterButton(context: Context, text: String) = ShadowButton(context).apply {
        // Minimum width is a quarter of the screen less 75dp, minus 2px. For example, (1080 - 225)
        // / 4 - 2 = 211.
        minWidth = (getScreenWidth(context) - DensityUtils.dp(75f)) / 4 - 2
        gravity = Gravity.CENTER
        val p = DensityUtils.dp(8f)
        setPadding(p, p, p, p)
        maxLines = 1
        setText(text)
        textSize = 14f
        setCornerRadius(DensityUtils.dp(5f))
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Hides the popup and returns true only if it was visible. Unlike hidePopup, it leaves the
     * selected index, the working options and the buttons as they are.
     */
    fun dismissPopIfShown(): Boolean {
        if (binding.selectPopViews.visibility == View.VISIBLE) {
            binding.selectPopViews.visibility = View.GONE
            return true
        }
        return false
    }

    /**
     * Closes the popup and resets the helper to having no open category. Pending edits in the
     * working set are dropped.
     */
    fun hidePopup() {
        binding.selectPopViews.visibility = View.GONE
        setSelectedIndex(-1)
        selectedOptions.clear()
        binding.itemFlow.removeAllViews()
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
        adapter.setSelectedPosition(index)
    }

    /**
     * Switches a button between its activated and plain colours, and removes the border while it
     * is activated.
     */
    fun updateButtonStyle(button: ShadowButton, activated: Boolean) {
        button.apply {
            setFillColor(if (activated) Color.parseColor("#EBF1FE") else Color.WHITE)
            setBorderWidth(if (activated) 0 else DensityUtils.dp(0.5f))
            setBorderColor(if(activated) Color.TRANSPARENT else Color.parseColor("#DEE2EA"))
            setTextColor(Color.parseColor(if (activated) "#3C7CFC" else "#8A9095"))
        }
    }

    fun showFilterOptions(
        filterItem: FilterStatus
    ) {
        // The popup edits a copy, so the FilterStatus keeps its committed options until the
        // confirm button is pressed.
        selectedOptions =  filterItem.selectedOptions.toMutableSet()
        binding.selectPopViews.visibility = View.VISIBLE
        // The button area is rebuilt on each open. Child 0 is always the catch-all button,
        // followed by one button per option in list order.
        binding.itemFlow.removeAllViews()

        val allButton = createFilterButton(binding.itemFlow.context, "全部").apply {
            // The catch-all button is shown activated exactly when no option is chosen.
            updateButtonStyle(this, selectedOptions.isEmpty())
            setOnClickListener {
                selectedOptions.clear()
                updateButtonStyle(this, true)

                // Every child except index 0, the catch-all button, is reset to plain, matching
                // the now empty set.
                binding.itemFlow.forEachIndexed { index, view ->
                    if (index != 0) {
                        updateButtonStyle(view as ShadowButton, false)
                    }
                }
            }
        }
        binding.itemFlow.addView(allButton)

        for (option in filterItem.options) {
            val button = createFilterButton(binding.itemFlow.context, option.name).apply {
                updateButtonStyle(this, selectedOptions.contains(option))
                setOnClickListener {
                    // Options are matched by equality in the set; FilterOption is a data class, so
                    // matching compares id and name.
                    if (selectedOptions.contains(option)) {
                        selectedOptions.remove(option)
                        updateButtonStyle(this, false)
                    } else {
                        selectedOptions.add(option)
                        updateButtonStyle(this, true)
                    }

                    // The catch-all button is restyled after each toggle, so it lights up again
                    // once the last option is removed.
                    updateButtonStyle(allButton, selectedOptions.isEmpty())
                }
            }
            binding.itemFlow.addView(button)
        }

        // These listeners are reassigned on every open, so they act on the category passed to the
        // latest call.
        binding.clearAll.setOnClickListener {
            allButton.performClick()
        }

        binding.background.setOnClickListener {
            hidePopup()
        }

        binding.finishChoose.setOnClickListener {
            if (selectedIndex < 0)
                return@setOnClickListener

            // The sets are compared, so choosing the same options in another order commits nothing
            // and fires no callback.
            if (filterItem.selectedOptions.toSet() != selectedOptions) {
                // The entry is replaced with a copy rather than changed in place. The adapter
                // reads the new entry when hidePopup rebinds the row, which refreshes its
                // activated state.
                filterStatusList[selectedIndex] = filterStatusList[selectedIndex].copy(
                    selectedOptions = selectedOptions.toList()
                )
                filterStatusChangedCallback(filterStatusList)
            }

            hidePopup()
        }
    }
}
