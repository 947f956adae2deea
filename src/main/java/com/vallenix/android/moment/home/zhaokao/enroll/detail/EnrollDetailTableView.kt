/*
 * Builds a two-part table: a fixed left column of clickable item cells and a horizontally
 * scrollable block of text columns, plus a title and a sort button that opens a SortDialog.
 * bindTable clears and refills both containers row by row, header first, so row i on the left
 * lines up with row i on the right. The two sides are laid out independently, so a delayed pass
 * then evens out the height of each row pair. Clicks on left cells go to a listener that is set
 * separately, and horizontal scrolling toggles a divider.
 */
package com.vallenix.android.moment.home.zhaokao.enroll.detail

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentEnrollDetailTableBinding
import com.vallenix.android.moment.databinding.MomentEnrollDetailTableItemBinding
import com.vallenix.android.moment.databinding.MomentEnrollDetailTableStickyItemBinding
import com.vallenix.android.moment.home.zhaokao.data.EnrollSortType
import unnamed.ValueConsumer as Consumer4
import unnamed.DensityUtils
import unnamed.SortDialog

class EnrollDetailTableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FbLinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set by initView; every bind method and syncRowHeights read it, so none of them may run
     * before initView has inflated the layout.
     */
    private lateinit var binding: MomentEnrollDetailTableBinding

    /**
     * Each sticky cell reads this when it is clicked, so a listener set after bindTable still
     * applies to cells that already exist; while it is null, clicks do nothing.
     */
    private var stickyTitleClickListener: Consumer4<TableItemBean>? = null

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        binding = MomentEnrollDetailTableBinding.inflate(inflater, this, true)
    }

    /**
     * Labels the button with the name of the first entry whose isSelected is true, so the list
     * must hold at least one selected entry; the value the dialog reports is passed to
     * onSortSelectListener unchanged.
     */
    fun bindSort(activity: FbActivity,
                                    sortTypes :List<EnrollSortType>,
                                    onSortSelectListener :Consumer4<Int>) {
        binding.sort.text = sortTypes.filter { it.isSelected==true }[0].name
        binding.sort.setOnClickListener {
            SortDialog(activity, sortTypes) { onSortSelectListener.accept(it) }.show()
        }
    }

    /**
     * An empty column list returns before anything is touched, leaving the previous title and rows
     * in place. Otherwise both sides are cleared and rebuilt, header first. The sticky side must
     * end up with at least as many rows as the common side, because syncRowHeights indexes both by
     * the common side's row count.
     */
    fun bindTable(title: String, stickyFieldInfo: StickyTableFieldInfo, commonFieldInfoList: List<TableFieldInfo>) {
        if (commonFieldInfoList.isEmpty()) {
            return
        }
        binding.title.text = title
        // Half a dp in pixels, used for every cell margin on both sides.
        val cellSpacing: Int = DensityUtils.dp(0.5f)
        binding.stickyField.removeAllViews()
        addStickyHeaderRow(cellSpacing, stickyFieldInfo)
        addStickyRows(stickyFieldInfo, cellSpacing)

        binding.commonField.removeAllViews()
        addCommonHeaderRow(commonFieldInfoList, cellSpacing)
        addCommonRows(commonFieldInfoList, cellSpacing)
        // Each bind installs a new listener, replacing the one set by the previous bind.
        binding.commonFieldContainer.setScrollListener(object : StateHorizontalScrollView.ScrollListener {
            override fun onScrolled(l: Int, t: Int, oldl: Int, oldt: Int) {
                // 横向滚动后显示分割线
                binding.divider.visibility = if (l > 0) View.VISIBLE else View.GONE
            }
        })
        scheduleSyncRowHeights()
    }

    /**
     * Heights are read from views that have been laid out, so the pass is posted with a 100 ms
     * delay instead of running right after the rows are added.
     */
    fun scheduleSyncRowHeights() {
        binding.commonField.postDelayed({ syncRowHeights(this) }, 100)
    }

    /**
     * One header cell per column, in list order, with style type 1. Header cells carry a top
     * margin that body rows omit, so each gap between rows is a single cellSpacing.
     */
    fun addCommonHeaderRow(commonFieldInfoList: List<TableFieldInfo>, cellSpacing: Int) {
        val tableRow = TableRow(context)
        for (fieldInfo in commonFieldInfoList) {
            val tableRowParams = TableRow.LayoutParams()
            tableRowParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            tableRowParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            tableRowParams.setMargins(0, cellSpacing, cellSpacing, cellSpacing)
            val cellView = createCommonCell(1, fieldInfo.filedName)
            tableRow.addView(cellView, tableRowParams)
        }
        binding.commonField.addView(tableRow)
    }

    /**
     * Builds rows by transposing the columns: row i takes value[i] from each column. For example,
     * two columns with three values each give three rows of two cells. The row count comes from
     * the first column only, so every other column needs at least that many values.
     */
    fun addCommonRows(commonFieldInfoList: List<TableFieldInfo>, cellSpacing: Int) {
        val count = commonFieldInfoList[0].value.size
        for (i in 0 until count) {
            val tableRow = TableRow(context)
            for (j in commonFieldInfoList.indices) {
                val tableRowParams = TableRow.LayoutParams()
                tableRowParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                tableRowParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                tableRowParams.setMargins(0, 0, cellSpacing, cellSpacing)
                val cellView = createCommonCell(3, commonFieldInfoList[j].value[i])
                tableRow.addView(cellView, tableRowParams)
            }
            binding.commonField.addView(tableRow)
        }
    }

    /**
     * A single-cell header row; unlike the common side it also has a left margin, so the fixed
     * column has spacing on both sides.
     */
    fun addStickyHeaderRow(cellSpacing: Int, stickyFieldInfo: StickyTableFieldInfo) {
        val tableRow = TableRow(context)
        val tableRowParams = TableRow.LayoutParams()
        tableRowParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        tableRowParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        tableRowParams.setMargins(cellSpacing, cellSpacing, cellSpacing, cellSpacing)
        val cellView = createStickyHeaderCell(stickyFieldInfo.filedName)
        tableRow.addView(cellView, tableRowParams)
        binding.stickyField.addView(tableRow)
    }

    /**
     * Adds one single-cell row per item, in list order, so item i sits beside common body row i
     * below the header.
     */
    fun addStickyRows(stickyFieldInfo: StickyTableFieldInfo, cellSpacing: Int) {
        var i = 0
        while (i < stickyFieldInfo.value.size) {
            val tableRowParams = TableRow.LayoutParams()
            tableRowParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            tableRowParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            tableRowParams.setMargins(cellSpacing, 0, cellSpacing, cellSpacing)
            val tableRow = TableRow(context)
            val cellView = createStickyCell(stickyFieldInfo.value[i])
            tableRow.addView(cellView, tableRowParams)
            binding.stickyField.addView(tableRow)
            i++
        }
    }

    /**
     * Grey 13sp text, where SpanUtils' second argument marks the size as sp; a null name leaves
     * the inflated layout's text as it was.
     */
    fun createStickyHeaderCell(data: String?): View {
        val binding = MomentEnrollDetailTableStickyItemBinding.inflate(
            LayoutInflater.from(
                context
            )
        )
        val spanUtils = SpanUtils()
        if (data != null) {
            spanUtils.append(data)
            spanUtils.setForegroundColor(Color.parseColor("#868EA8"))
            spanUtils.setFontSize(13, true)
            binding.title.text = spanUtils.create()
        }
        return binding.root
    }

    /**
     * Bold blue 14sp text. A null value leaves the text unset, but the cell still passes its bean
     * to the listener when clicked.
     */
    fun createStickyCell(data: TableItemBean): View {
        val binding = MomentEnrollDetailTableStickyItemBinding.inflate(
            LayoutInflater.from(
                context
            )
        )
        val spanUtils = SpanUtils()
        if (data.value != null) {
            spanUtils.append(data.value).setBold().setForegroundColor(
                Color.parseColor("#3C7CFC")
            ).setFontSize(14, true)
            binding.title.text = spanUtils.create()
        }
        binding.root.setOnClickListener {
            stickyTitleClickListener?.accept(data)
        }
        return binding.root
    }

    /**
     * contentType 1 gives the grey, 13sp, centered header style; any other value, such as the 3
     * used for body rows, gives dark 14sp text centered vertically.
     */
    fun createCommonCell(contentType: Int, data: String?): View {
        val binding =
            MomentEnrollDetailTableItemBinding.inflate(LayoutInflater.from(context))
        binding.title.text = data
        val textColor: Int
        val textSize: Float
        if (contentType == 1) {
            textColor = Color.parseColor("#868EA8")
            textSize = 13f
            binding.title.gravity = Gravity.CENTER
        } else {
            textColor = Color.parseColor("#1B2126")
            textSize = 14f
            binding.title.gravity = Gravity.CENTER_VERTICAL
        }
        binding.title.setTextColor(textColor)
        binding.title.textSize = textSize
        return binding.root
    }

    fun setOnStickyTitleClickListener(listener: Consumer4<TableItemBean>?) {
        stickyTitleClickListener = listener
    }

    fun setSortVisible(visible: Boolean) {
        binding.sort.visibility = if (visible) View.VISIBLE else View.GONE
    }

    companion object {

        /**
         * Pairs sticky row i with common row i, header included, and compares only the first cell
         * of each common row. The shorter title gets the taller one's height as its layout height:
         * a sticky title of 40px beside a content title of 60px becomes 60px. Equal heights are
         * left alone.
         */
        private fun syncRowHeights(table: EnrollDetailTableView) {
            // Named for the sticky side but counted on the common side, so the sticky container
            // must hold at least this many rows.
            val stickyRowCount = table.binding.commonField.childCount
            for (i in 0 until stickyRowCount) {
                val stickyRow: TableRow = table.binding.stickyField.getChildAt(i) as TableRow
                val stickyCell: View = stickyRow.getChildAt(0)
                // Both cell layouts must contain a TextView with id title, or the !! throws.
                val stickyTitle: TextView = stickyCell.findViewById<TextView>(R.id.title)!!
                val contentRow: TableRow = table.binding.commonField.getChildAt(i) as TableRow
                val contentCell: View = contentRow.getChildAt(0)
                val contentTitle: TextView = contentCell.findViewById<TextView>(R.id.title)!!
                if (stickyTitle.height > contentTitle.height) {
                    val layoutParams: ViewGroup.LayoutParams = contentTitle.layoutParams
                    layoutParams.height = stickyTitle.height
                    contentTitle.layoutParams = layoutParams
                } else if (stickyTitle.height < contentTitle.height) {
                    val layoutParams: ViewGroup.LayoutParams = stickyTitle.layoutParams
                    layoutParams.height = contentTitle.height
                    stickyTitle.layoutParams = layoutParams
                }
            }
        }

    }
}
