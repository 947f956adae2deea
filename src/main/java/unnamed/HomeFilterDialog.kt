/*
 * Shows a filter sheet with one section per filter group, and each section lays out an "all"
 * button followed by the group's items in a three-column grid. Edits go to a working copy:
 * selectedItemMap holds, for each requestQueryName, a set of item ids copied from the group at
 * construction. FilterGroupAdapter hands that same set object to each section's FilterItemAdapter,
 * so button taps write directly into the map. Clearing all empties every working set; confirming
 * copies each changed set back into its group and reports whether anything changed. Tapping the
 * root view or back reports the groups untouched, with needFilter false.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.module.jingpinban.databinding.JpbHomeFragmentFilterDialogBinding
import com.vallenix.android.module.jingpinban.databinding.JpbHomeFragmentFilterGroupItemBinding
import com.vallenix.android.module.jingpinban.home.home.filter.FilterItems
import com.vallenix.android.ui.shadow.ShadowButton
import com.vallenix.android.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class HomeFilterDialog(
    context: Context,
    dialogManager: DialogManager,
    private val filterGroups: List<FilterItems.FilterGroup>,
    private val actionCallback: FilterActionCallback,
) : BaseDialog(context, dialogManager, null) {
    @ViewBinding
    lateinit var binding: JpbHomeFragmentFilterDialogBinding
    /**
     * The working selection, keyed by requestQueryName. If two groups share a name they share one
     * set, and init leaves the later group's copy in the map.
     */
    private val selectedItemMap: HashMap<String, MutableSet<Long>> = HashMap()

    /**
     * onHasSelectionChanged is called only from the clear-all button. onFilterConfirmed is called
     * on each of the three closing paths (root, back and confirm), each time just before dismiss.
     */
    interface FilterActionCallback {
        /**
         * 点击清除全部时回调
         *
         * @param hasSelection true if any filter group had a selected item before clearing
         */
        fun onHasSelectionChanged(hasSelection: Boolean)

        /**
         * 筛选弹窗关闭时的回调
         *
         * @param filterGroups the final list of filter groups
         * @param needFilter true if the selection was changed on confirm, false otherwise
         */
        fun onFilterConfirmed(filterGroups: List<FilterItems.FilterGroup>, needFilter: Boolean)
    }

    /**
     * New HashSets are created so that edits made in the dialog leave each group's own
     * selectedItemIds unchanged until confirm.
     */
    init {
        // 以“原有选择”初始化“新选择”
        for (filterGroup in this.filterGroups) {
            this.selectedItemMap.put(
                filterGroup.requestQueryName,
                HashSet(filterGroup.selectedItemIds)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.applyWindowInsets(binding.root)
        StatusBarUtils.setLightAppearance(this.window)
        binding.root.setOnClickListener { view: View? ->
            onRootClick(
                view
            )
        }
        binding.back.setOnClickListener { view: View? ->
            onCancelClick(
                view
            )
        }
        binding.reset.setOnClickListener { view: View? ->
            onClearAllClick(
                view
            )
        }
        binding.confirm.setOnClickListener { view: View? ->
            onConfirmClick(
                view
            )
        }
        // The adapter gets the same map instance, not a copy, so its sections edit selectedItemMap
        // directly.
        binding.filterList.setLayoutManager(LinearLayoutManager(context))
        binding.filterList.setAdapter(
            FilterGroupAdapter(
                this.filterGroups,
                this.selectedItemMap
            )
        )
        binding.filterList.clearItemDecorations()
        binding.filterList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Spacing depends only on the adapter position. For example, with 3 groups the top
                // offsets are 17, 30 and 30dp and the bottom offsets are 0, 0 and 60dp.
                val adapterPosition = parent.getChildAdapterPosition(view)
                // 设置间距
                outRect.left = DensityUtils.dpToPx(15f)
                outRect.right = DensityUtils.dpToPx(15f)
                outRect.top = DensityUtils.dpToPx((if (adapterPosition == 0) 17 else 30).toFloat())
                // 最后一个设置额外底部间距
                outRect.bottom =
                    if (adapterPosition == filterGroups.size - 1) DensityUtils.dpToPx(60f) else 0
            }
        })
    }

    /**
     * 点外面直接取消
     */
    @SensorsDataInstrumented
    private fun onRootClick(view: View?) {
        // This has the same outcome as cancel: the unchanged groups are reported with needFilter
        // false, and the working edits are dropped with the dialog.
        this.actionCallback.onFilterConfirmed(this.filterGroups, false)
        this.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * 筛选界面点击取消
     */
    @SensorsDataInstrumented
    private fun onCancelClick(view: View?) {
        // 不修改原有选择
        this.actionCallback.onFilterConfirmed(this.filterGroups, false)
        this.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * 点击清除全部
     */
    @SensorsDataInstrumented
    private fun onClearAllClick(view: View?) {
        // 检查是否有任一分组存在勾选项
        var hasSelection = false
        // This is checked before clearing, so the callback learns whether the clear actually
        // removed anything.
        for (selectedItemIds in this.selectedItemMap.values) {
            if (!selectedItemIds.isEmpty()) {
                hasSelection = true
                break
            }
        }

        this.actionCallback.onHasSelectionChanged(hasSelection)

        // 清除“新选择”中所有分组的选中情况
        for (selectedItemIds in this.selectedItemMap.values) {
            // Only the working sets are emptied. Each group's own selectedItemIds keeps its
            // contents until confirm copies the empty sets over.
            selectedItemIds.clear()
        }
        // Rebinding the outer list gives every section a new item adapter, so all buttons redraw
        // in the cleared state.
        this.binding.filterList.getAdapter()?.notifyDataSetChanged()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * 点击完成
     */
    @SensorsDataInstrumented
    private fun onConfirmClick(view: View?) {
        // 检查“原有选择”和“新选择”是否有变化，有变化就用新的选择
        var needFilter: Boolean = false
        for (filterGroup in this.filterGroups) {
            val selectedItemIds: MutableSet<Long>? =
                this.selectedItemMap.get(filterGroup.requestQueryName)
            // Set equality compares contents, not order. A group whose set differs has its
            // selectedItemIds replaced in place, and the caller sees this through the same list.
            // For example, an original of {1, 2} with a working set of {2} becomes {2} and sets
            // needFilter.
            if (filterGroup.selectedItemIds != selectedItemIds) {
                filterGroup.selectedItemIds.clear()
                // The non-null assertion relies on init having stored a set for every group's
                // requestQueryName.
                filterGroup.selectedItemIds.addAll(selectedItemIds!!)
                needFilter = true
            }
        }

        this.actionCallback.onFilterConfirmed(this.filterGroups, needFilter)
        this.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Renders one section per group; its item count follows filterGroups directly.
     */
    private class FilterGroupAdapter(
        private val filterGroups: List<FilterItems.FilterGroup>,
        private val selectedItemMap: HashMap<String, MutableSet<Long>>
    ) : RecyclerView.Adapter<FilterGroupViewHolder>() {
        override fun getItemCount(): Int {
            return this.filterGroups.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): FilterGroupViewHolder {
            return FilterGroupViewHolder(parent)
        }

        override fun onBindViewHolder(holder: FilterGroupViewHolder, position: Int) {
            val filterGroup: FilterItems.FilterGroup = this.filterGroups.get(position)
            // The live set from the map is passed on, so taps in this section edit the dialog's
            // working selection.
            val selectedItemIds: MutableSet<Long>? =
                this.selectedItemMap.get(filterGroup.requestQueryName)
            holder.bindGroup(filterGroup, selectedItemIds!!)
        }
    }

    private class FilterGroupViewHolder(parent: ViewGroup) :
        BindingViewHolder<JpbHomeFragmentFilterGroupItemBinding>(
            parent, JpbHomeFragmentFilterGroupItemBinding::class.java
        ) {

        fun bindGroup(filterGroup: FilterItems.FilterGroup, selectedStatusSet: MutableSet<Long>) {
            binding.groupName.setText(filterGroup.name)
            val itemAnimator: RecyclerView.ItemAnimator? =
                binding.groupFilterItemList.getItemAnimator()
            // With the change animation off, a button recoloured through notifyItemChanged
            // switches immediately instead of cross-fading.
            if (itemAnimator != null) {
                itemAnimator.setChangeDuration(0L)
            }
            // Each bind builds a new layout manager and adapter, so a recycled section view never
            // keeps another group's items.
            binding.groupFilterItemList.setLayoutManager(
                GridLayoutManager(
                    binding.groupFilterItemList.getContext(),
                    3
                )
            )
            binding.groupFilterItemList.setAdapter(
                FilterItemAdapter(
                    filterGroup,
                    selectedStatusSet
                )
            )
            binding.groupFilterItemList.clearItemDecorations()
            binding.groupFilterItemList.addItemDecoration(
                PaddingInsets(
                    DensityUtils.dpToPx(10f), DensityUtils.dpToPx(10f)
                )
            )
        }
    }

    private class FilterItemAdapter(
        private val filterGroup: FilterItems.FilterGroup,
        private val selectedStatusSet: MutableSet<Long>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            // Slot 0 is the "all" button, so item positions are shifted by one. With 4 items there
            // are 5 buttons, and position 3 shows items[2].
            return this.filterGroup.items.size + 1
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Buttons are built in code with a fixed 29dp height and fill the width of their grid
            // cell.
            val itemView: ShadowButton = ShadowButton(parent.getContext())
            itemView.setCornerRadius(DensityUtils.dpToPx(7f))
            itemView.setTextSize(13f)
            itemView.setGravity(Gravity.CENTER)
            itemView.setLayoutParams(
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtils.dpToPx(29f)
                )
            )
            return FilterItemViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            var isSelected: Boolean
            val itemBtn: ShadowButton = holder.itemView as ShadowButton
            // Click listeners are set on every bind because a recycled button may previously have
            // served the other kind of slot.
            if (position == 0) {
                // --- 第一项 “全部” 处理 ---
                itemBtn.setText("全部")
                // 点击“全部”，清空所有选项
                itemBtn.setOnClickListener { view: View? ->
                    onAllClick(
                        view
                    )
                }
                // 第一项的状态判断，根据所有条目的已选状态决定，条目为0时为选中
                isSelected = this.selectedStatusSet.isEmpty()
            } else {
                // --- 其他项状态 ---
                val filterItem: FilterItems.FilterItem =
                    this.filterGroup.items.get(position - 1) as FilterItems.FilterItem
                itemBtn.setText(filterItem.name)
                // 点击事件，两种情况：1. 点击选中变为不选中；2. 点击不选中变选中
                itemBtn.setOnClickListener { view: View? ->
                    onItemClick(
                        filterItem,
                        position,
                        view
                    )
                }
                // 状态判断
                isSelected = this.selectedStatusSet.contains(filterItem.id)
            }
            // Both branches set the fill, stroke and text colour, so a recycled button carries no
            // styling from its earlier state.
            if (isSelected) {
                itemBtn.setGradient(
                    Color.parseColor("#08FFCD09"),
                    Color.parseColor("#08F7A537"),
                    -45 - 90
                )
                    .setStrokeColor(Color.parseColor("#FFFFB101"))
                    .setStrokeWidth(DensityUtils.dpToPx(0.5f))
                itemBtn.setTextColor(Color.parseColor("#FFF7A537"))
            } else {
                itemBtn.setSolidColor(Color.parseColor("#FFFAFAFC"))
                    .setStrokeColor(Color.TRANSPARENT)
                    .setStrokeWidth(0)
                itemBtn.setTextColor(Color.parseColor("#FF3C464F"))
            }
        }

        @SensorsDataInstrumented
        private fun onAllClick(view: View?) {
            // 清空所有选项；刷新列表
            this.selectedStatusSet.clear()
            // A full refresh is needed because every item button may lose its selected look while
            // the "all" button gains it.
            notifyDataSetChanged()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        @SensorsDataInstrumented
        private fun onItemClick(filterItem: FilterItems.FilterItem, btnIndex: Int, view: View?) {
            if (this.selectedStatusSet.contains(filterItem.id)) {
                // 删除对应 id 元素
                this.selectedStatusSet.remove(filterItem.id)
            } else {
                // 添加对应 id 元素
                this.selectedStatusSet.add(filterItem.id)
            }
            // 刷新当前项，同时刷新第一项
            notifyItemChanged(btnIndex)
            // Slot 0 counts as selected exactly when the set is empty, so adding the first id or
            // removing the last one changes its look.
            notifyItemChanged(0)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        /**
         * Wraps the ShadowButton as its itemView; the selection state lives in the adapter's set,
         * not in the holder.
         */
        private class FilterItemViewHolder(button: ShadowButton) :
            RecyclerView.ViewHolder(button)
    }
}
