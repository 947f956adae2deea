/*
 * A selectable filter tab with mutable selected and exclusive flags, whose identity for selection
 * is its id alone.
 */
package com.vallenix.android.moment.home.zhaokao.enroll

import com.vallenix.android.common.data.BaseData
import unnamed.Selectable2

class FilterTabInfo : BaseData(), Selectable2 {
    var id: Long = 0

    lateinit var name: String

    private var selected: Boolean = false

    /**
     * Two tabs with the same id match even when their names differ, and no other Selectable2 type
     * ever matches.
     */
    override fun equals(selectable: Selectable2): Boolean {
        return selectable is FilterTabInfo && id == selectable.id
    }

    override fun isSelected(): Boolean {
        return selected
    }

    override fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    private var exclusive: Boolean = false

    override fun isExclusive(): Boolean {
        return exclusive
    }

    fun setExclusive(exclusive: Boolean) {
        this.exclusive = exclusive
    }
}
