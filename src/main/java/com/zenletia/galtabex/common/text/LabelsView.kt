/*
 * Lays out TextView labels, made from a list and a text provider, in rows that wrap, and keeps the
 * selection in each label's isSelected. onMeasure and onLayout walk the children with the same
 * wrapping rule, so labels land where the size was counted.
 */
package com.zenletia.galtabex.common.text

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

/**
 * Labels laid out in rows that wrap, at most one selected: a tap selects a label (and deselects
 * the one before) or deselects the selected one; the listener hears of each change.
 */
class LabelsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {

    interface LabelTextProvider<T> {
        fun getLabelText(label: TextView?, position: Int, data: T?): CharSequence
    }

    fun interface OnLabelSelectChangeListener {
        fun onLabelSelectChange(label: TextView, data: Any?, isSelect: Boolean, position: Int)
    }

    /**
     * 8 dp in pixels: the gap between labels and between rows, and the unit of each label's
     * padding.
     */
    private val spacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).toInt()

    private val data = ArrayList<Any?>()

    private var listener: OnLabelSelectChangeListener? = null

    /** The data of the labels shown, in order. */
    val labels: List<Any?>
        get() = data

    fun <T> setLabels(list: List<T>?, provider: LabelTextProvider<T>) {
        // Old labels and data go; a null list leaves the view empty, and the new labels start
        // unselected.
        removeAllViews()
        data.clear()
        list?.forEachIndexed { index, item ->
            data.add(item)
            val label = TextView(context)
            label.gravity = Gravity.CENTER
            // At density 2, spacing is 16 px, giving 24 px across and 8 px above and below.
            label.setPadding(spacing * 3 / 2, spacing / 2, spacing * 3 / 2, spacing / 2)
            label.setTextColor(ColorStateList(arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                    intArrayOf(0xFFFF6600.toInt(), 0xFF666666.toInt())))
            label.text = provider.getLabelText(label, index, item)
            // Toggles: an unselected label becomes the selected one, and a selected one is
            // deselected.
            label.setOnClickListener { select(index, !label.isSelected) }
            addView(label)
        }
    }

    fun setSelects(positions: IntArray) {
        // Positions out of range are skipped. Each select clears the others, so only the last
        // valid one stays: [1, 3] ends with 3 selected, and the listener hears 1 on, 1 off, 3 on.
        positions.forEach { if (it in 0 until childCount) select(it, true) }
    }

    fun clearAllSelect() {
        // The listener is not told here.
        for (i in 0 until childCount) getChildAt(i).isSelected = false
    }

    fun setOnLabelSelectChangeListener(listener: OnLabelSelectChangeListener?) {
        this.listener = listener
    }

    private fun select(position: Int, select: Boolean) {
        if (select) {
            for (i in 0 until childCount) {
                val other = getChildAt(i) as TextView
                if (i != position && other.isSelected) {
                    other.isSelected = false
                    listener?.onLabelSelectChange(other, data[i], false, i)
                }
            }
        }
        // Only a real change reaches the listener; selecting the label that is already selected is
        // silent.
        val label = getChildAt(position) as TextView
        if (label.isSelected != select) {
            label.isSelected = select
            listener?.onLabelSelectChange(label, data[position], select, position)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowHeight = 0
        var widest = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // Wraps only when the label would overflow and is not first in its row, so a label
            // wider than the space sits alone on its own row.
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                x = 0
                y += rowHeight + spacing
                rowHeight = 0
            }
            x += child.measuredWidth + spacing
            // x ends one spacing past the label, so that spacing is taken off: labels of 50 and 60
            // px with spacing 16 make a row 126 px wide.
            widest = Math.max(widest, x - spacing)
            rowHeight = Math.max(rowHeight, child.measuredHeight)
        }
        // Rows above with their gaps, then the last row; with no labels only the padding is left.
        val height = y + rowHeight + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(widest + paddingLeft + paddingRight, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxWidth = r - l - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                x = 0
                y += rowHeight + spacing
                rowHeight = 0
            }
            child.layout(paddingLeft + x, paddingTop + y, paddingLeft + x + child.measuredWidth, paddingTop + y + child.measuredHeight)
            x += child.measuredWidth + spacing
            rowHeight = Math.max(rowHeight, child.measuredHeight)
        }
    }
}
