/*
 * Shows a dialog for one Overall with a grid of offline data categories, where each cell shows its
 * formatted value, and a detail chart for the selected category below it. onCreate gets the
 * categories from the Overall, gives the grid one column per category so every cell sits in a
 * single row, and draws the chart for the initial category. Tapping another cell restyles the old
 * and new cells and redraws the chart through renderDetailChart. The close button or a tap on the
 * root view dismisses the dialog.
 */
package com.vallenix.android.module.jidiban.home.user

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.jingpinban.common.Overall
import com.vallenix.android.module.jingpinban.databinding.JpbOfflineHomeUserDataDetailCategoryItemBinding
import com.vallenix.android.module.jingpinban.databinding.JpbOfflineHomeUserDataDetailDialogBinding
import com.vallenix.android.module.jingpinban.home.mine.categorychat.OverallChartUtils
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.AbilityAdapter
import unnamed.BindingViewHolder
import unnamed.DensityUtils
import unnamed.PaddingInsets
import unnamed.ViewHelper2

class OfflineUserMainDataDetailDialog(
    fbActivity: FbActivity,
    val overall: Overall,
    val initSelectedCategory: OfflineUserMainDataAdapter.OfflineDataCategory,
) : BaseDialog(fbActivity, fbActivity.dialogManager3, null) {

    class CategoryViewHolder(parent: ViewGroup) : BindingViewHolder<JpbOfflineHomeUserDataDetailCategoryItemBinding>(
        parent, JpbOfflineHomeUserDataDetailCategoryItemBinding::class.java
    ) {

        fun bindData(
            overall: Overall,
            category: OfflineUserMainDataAdapter.OfflineDataCategory,
            selected: Boolean
        ) {
            binding.icon.setImageResource(category.categoryIconRes)
            binding.title.text = category.dataName
            // The formatter's result is cast, so a formatter that returns something other than a
            // CharSequence throws ClassCastException here.
            binding.dataText.text = category.dataValueFormatter.invoke(overall) as CharSequence
            // Both branches set all four background properties, because a recycled holder would
            // otherwise keep a highlight from an earlier cell.
            if (selected) {
                binding.background.setFillColor(Color.parseColor("#FFEBF1FE"))
                binding.background.setBorderColor(Color.parseColor("#FF3C7CFC"))
                binding.background.setBorderWidth(DensityUtils.dp2px(0.75f))
                binding.background.setShadow(
                    DensityUtils.dp2px(10f), 0, DensityUtils.dp2px(4f), 0, Color.parseColor("#14002AFB")
                )
            } else {
                binding.background.setFillColor(Color.parseColor("#FFF5F7FA"))
                binding.background.setBorderColor(0)
                binding.background.setBorderWidth(0)
                binding.background.setShadow(0, 0, 0, 0, 0)
            }
        }
    }

    /**
     * selectedPos is the only selection state, and this adapter changes it itself on clicks.
     */
    class CategoryAdapter(
        val overall: Overall,
        val categoryList: List<OfflineUserMainDataAdapter.OfflineDataCategory>,
        var selectedPos: Int,
        val categoryClickCallback: (OfflineUserMainDataAdapter.OfflineDataCategory) -> Unit
    ) : RecyclerView.Adapter<CategoryViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
            return CategoryViewHolder(parent)
        }

        override fun getItemCount(): Int {
            return categoryList.size
        }

        override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
            holder.bindData(overall, categoryList[position], selectedPos == position)
            // The listener captures the position bound here, and a tap on the cell that is already
            // selected does nothing.
            holder.itemView.setOnClickListener {
                if (position != selectedPos) {
                    val oldSelectedPos = selectedPos
                    selectedPos = position
                    // Both rows are refreshed so that the old cell loses its highlight and the new
                    // one gains it. If selectedPos started at -1, the first call refers to no row.
                    notifyItemChanged(oldSelectedPos)
                    notifyItemChanged(selectedPos)
                    categoryClickCallback.invoke(categoryList[selectedPos])
                }
            }
        }
    }

    @ViewBinding
    private lateinit var binding: JpbOfflineHomeUserDataDetailDialogBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.root.setOnClickListener {
            dismiss()
        }

        val categoryList = OfflineUserMainDataAdapter.OfflineDataCategory.categoriesFor(overall)
        binding.categoryList.layoutManager = GridLayoutManager(context, categoryList.size)
        // indexOf returns -1 when the initial category is not in the list, so no cell starts
        // highlighted, though its chart is still drawn below.
        binding.categoryList.adapter = CategoryAdapter(
            overall, categoryList, categoryList.indexOf(initSelectedCategory), this::renderDetailChart
        )

        binding.categoryList.addItemDecoration(
            PaddingInsets(
                leftInset = DensityUtils.dp2px(15f),
                topInset = DensityUtils.dp2px(9f),
                rightInset = DensityUtils.dp2px(15f),
                bottomInset = DensityUtils.dp2px(15f)
            )
        )
        // zero item animation duration
        binding.categoryList.itemAnimator?.changeDuration = 0L

        // The adapter callback fires only on taps, so the first chart has to be drawn directly.
        renderDetailChart(initSelectedCategory)
    }

    private fun renderDetailChart(category: OfflineUserMainDataAdapter.OfflineDataCategory) {
        val vh = ViewHelper2(binding.root)
        val chart = category.chartDataBuilder.invoke(overall)
        // Chart data of any other type is ignored, which leaves whatever chart was shown before on
        // screen.
        if (chart is Overall.UserInterviewAbilityStat) {
            AbilityAdapter.setupGridLayout(binding.abilityChart)
            binding.abilityChart.adapter = AbilityAdapter(chart)
        } else if (chart is OverallChartUtils.OverallChartData) {
            OverallChartUtils.showChart(vh, chart)
        }
    }
}
