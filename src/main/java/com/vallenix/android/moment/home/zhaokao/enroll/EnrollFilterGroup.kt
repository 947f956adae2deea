/*
 * Shows FilterTabInfo options in a grid of three columns with 15dp spacing both ways, labelled by
 * each tag's name. Multi-select and deselection are turned off, so once an item is chosen exactly
 * one stays selected.
 */
package com.vallenix.android.moment.home.zhaokao.enroll

import android.content.Context
import android.util.AttributeSet
import com.vallenix.android.business.moment.zhaokao.filter.SimpleFilterGroup
import com.vallenix.android.ui.selectable.SelectableGroup
import unnamed.dp

class EnrollFilterGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SimpleFilterGroup<FilterTabInfo>(context, attrs, defStyleAttr) {

    override fun createConfig(): SelectableGroup.Config {
        return SelectableGroup.Config.Builder()
            .setSpanCount(3)
            .horizontalSpacing(15f.dp())
            .verticalSpacing(15f.dp())
            .setDeselectable(false)
            .setMultiSelectable(false)
            .build()
    }

    override fun getItemText(tag: FilterTabInfo): String? {
        return tag.name
    }
}
