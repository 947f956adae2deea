/*
 * A SimpleFilterGroup of ArticleTag options labelled by tag name; CourseStatusContent uses it for
 * every tag type except 2.
 */
package com.vallenix.android.moment.home.zhaokao.filter

import android.content.Context
import android.util.AttributeSet
import com.vallenix.android.business.moment.bean.ArticleTag
import com.vallenix.android.business.moment.zhaokao.filter.SimpleFilterGroup

class StatusFilterGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SimpleFilterGroup<ArticleTag>(context, attrs, defStyleAttr) {

    override fun getItemText(tag: ArticleTag): String {
        return tag.name
    }

    /**
     * Answers false when the base class asks whether deselection is allowed.
     */
    override fun allowDeselect(): Boolean {
        return false
    }
}
