/*
 * Drives a single-choice row of tabs. Tapping an entry resets every item, marks the tapped one,
 * redraws the whole list and then tells the subclass through onTabChanged. Each bind first lets
 * the subclass work on the row, then styles and fills the header_item text from the item's
 * selectState and name. getSelectedItem reads back the first item whose state is 1.
 */
package com.zenletia.galtabex.common.ui.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.galtabex.library.base.util.ViewUtils
import com.zenletia.galtabex.R
import com.zenletia.galtabex.common.text.TextViewUtils
import com.zenletia.galtabex.common.ui.list.ListAdapter2
import com.zenletia.galtabex.common.ui.list.ListViewHolder

abstract class KcTabSelectAdapter<T : SelectableItem>(val context: Context) :
    ListAdapter2<T>(context,
                    R.layout.after_class_purchased_sheet_sort_head_item) {

    /**
     * Each color is resolved from the context once, on first use, rather than on every bind.
     */
    private val colorCC by lazy {
        ViewUtils.getColor(context, R.color.gray_cc)
    }

    private val color32 by lazy {
        ViewUtils.getColor(context, R.color.black_323232)
    }

    private val color6d by lazy {
        ViewUtils.getColor(context, R.color.gray_6d)
    }

    init {
        // Resetting runs before choose so that the tapped item's new state is not overwritten. The
        // full refresh comes before onTabChanged, so the rows are already restyled when the
        // subclass reacts.
        setOnItemClickListener {
            // 先把所有的都取消
            getDataList().forEach {
                it.initState()
            }
            // 选中点中的这个
            getDataList()[it].choose()
            // refresh all.
            notifyDataSetChanged()
            onTabChanged()
        }
    }

    open fun onBindItemView(itemView: View, position: Int, item: T) {
    }

    override fun bindItem(holder: ListViewHolder<T>, position: Int, item: T) {
        with(holder.itemView) {
            onBindItemView(this, position, item)

            updateTabStyle(findViewById(R.id.header_item), item.selectState)
            TextViewUtils.setText(findViewById(R.id.header_item), item.name, true)
        }
    }

    // selectState: 0 = not chosen, 1 = chosen, anything else uses the secondary style
    private fun updateTabStyle(textView: TextView, selectState: Int) {
        when (selectState) {
            0 -> {
                textView.setTextColor(colorCC)
                textView.setBackgroundResource(R.drawable.rectangle_ee_15)
            }
            1 -> {
                textView.setTextColor(color32)
                textView.setBackgroundResource(R.drawable.rectangle_solid_ffe5e6_stroke_ff9c00)
            }
            else -> {
                textView.setTextColor(color6d)
                textView.setBackgroundResource(R.drawable.rectangle_ee_15)
            }
        }
    }

    abstract fun onTabChanged()

    /**
     * 获取选中项
     */
    fun getSelectedItem(): T? {
        // This is a linear scan that returns the first match. If no item has state 1, or the list
        // is empty, the result is null.
        getDataList().forEach {
            if (it.selectState == 1) {
                return it
            }
        }
        return null
    }
}
