/*
 * A filter group view for member lecture filter labels that reuses SimpleFilterGroup and supplies
 * only the text shown for each label.
 */
package com.vallenix.android.module.vip.rights.memberlive.filter

import android.content.Context
import android.util.AttributeSet
import com.vallenix.android.business.moment.zhaokao.filter.SimpleFilterGroup
import com.vallenix.android.module.vip.course.data.MemberLectureFilterLabel.FiltrateLabelVOS

class FilterGroup : SimpleFilterGroup<FiltrateLabelVOS> {
    constructor(context: Context) : this(context, null, 0) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    /**
     * Each label's name is its display text, and a null name is passed to the base class as is.
     */
    override fun getItemText(tag: FiltrateLabelVOS): String? {
        return tag.name
    }
}
