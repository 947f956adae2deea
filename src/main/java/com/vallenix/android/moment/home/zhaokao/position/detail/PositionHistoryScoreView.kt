/*
 * Draws a five-column grid of past statistics, with one row per StatisticItem: the year in a
 * fixed-width first column, then four value columns that share the remaining width. init inflates
 * the binding, and setItems clears the grid, sizes it and adds five cells for each item. Cells on
 * the last row get a rounded outer corner in the first and fifth columns. Calling setItems again
 * rebuilds the grid from scratch.
 */
package com.vallenix.android.moment.home.zhaokao.position.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.gridlayout.widget.GridLayout
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentPositionHistoryScoreBinding
import com.vallenix.android.moment.home.zhaokao.data.PositionDetail
import com.vallenix.android.ui.shadow.ShadowLinearLayout
import unnamed.CollectionUtils3
import unnamed.DensityUtils

class PositionHistoryScoreView : FbLinearLayout {
    /**
     * Assigned in init; setItems depends on it.
     */
    private lateinit var binding: MomentPositionHistoryScoreBinding

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun init(context: Context, inflater: LayoutInflater, attrs: AttributeSet) {
        super.init(context, inflater, attrs)

        binding = MomentPositionHistoryScoreBinding.inflate(inflater, this, true)
    }


    fun setItems(statisticItems: List<PositionDetail.StatisticItem>) {
        binding.gridContent.removeAllViews()

        // An empty list leaves the grid with no children.
        if (CollectionUtils3.isEmpty(statisticItems)) return

        // For three items, the grid is sized to 3 rows by 5 columns and receives 15 cells.
        binding.gridContent.rowCount = statisticItems.size
        binding.gridContent.columnCount = 5

        statisticItems.forEach {
            // A row is marked last when indexOf of its item equals size − 1, so only that row gets
            // rounded corners.
            addStatisticRow(it, statisticItems.indexOf(it) == statisticItems.size - 1)
        }
    }

    private fun addStatisticRow(item: PositionDetail.StatisticItem, lastRow: Boolean) {
        binding.gridContent.addView(
            createScoreCell(item.year.toString(), lastRow, 0),
            createFixedParams()
        )
        binding.gridContent.addView(
            createScoreCell(item.positionValue, lastRow, 1),
            createWeightedParams()
        )
        binding.gridContent.addView(
            createScoreCell(item.departmentValue, lastRow, 2),
            createWeightedParams()
        )
        binding.gridContent.addView(
            createScoreCell(item.subDepartmentValue, lastRow, 3),
            createWeightedParams()
        )
        binding.gridContent.addView(
            createScoreCell(item.systemValue, lastRow, 4),
            createWeightedParams()
        )
    }

    /**
     * Layout for the year column: a fixed 47dp width and a 0.5dp top margin that leaves a hairline
     * gap above the cell.
     */
    private fun createFixedParams(): GridLayout.LayoutParams {
        return GridLayout.LayoutParams().apply {
            width = DensityUtils.dp2px(47.0f)
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            topMargin = DensityUtils.dp2px(0.5f)
        }
    }

    /**
     * Width 0 together with a column weight of 1 makes the four value columns split the width left
     * after the year column evenly. The top and left 0.5dp margins draw thin separators between
     * cells.
     */
    private fun createWeightedParams(): GridLayout.LayoutParams {
        return GridLayout.LayoutParams().apply {
            width = 0
            columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            topMargin = DensityUtils.dp2px(0.5f)
            leftMargin = DensityUtils.dp2px(0.5f)
        }
    }

    private fun createScoreCell(value: String?, lastRow: Boolean, column: Int): View {
        // Inflated without a parent, so the caller's GridLayout.LayoutParams set the cell's size.
        // Both findViewById calls expect the item layout to contain the container and title ids.
        val inflate =
            LinearLayout.inflate(context, R.layout.moment_position_history_score_item, null)
        val shadowLayout = inflate.findViewById<ShadowLinearLayout>(R.id.container)!!

        if (lastRow) {
            // The first column gets a 10dp radius as the fourth corner argument and the fifth
            // column gets it as the third. Cells in the other columns, and cells on other rows,
            // keep square corners.
            if (column == 0) {
                shadowLayout.setCornerRadii(0, 0, 0, DensityUtils.dp2px(10f))
            }
            if (column == 4) {
                shadowLayout.setCornerRadii(0, 0, DensityUtils.dp2px(10f), 0)
            }
        }

        inflate.findViewById<TextView>(R.id.title)!!.text = value
        return inflate
    }
}
