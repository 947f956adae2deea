/*
 * A SimpleFilterGroup of ArticleTag options that labels each option with the tag's name;
 * CourseStatusContent creates it when the first tag's type is 2.
 */
package com.vallenix.android.moment.home.zhaokao.filter

import android.content.Context
import android.util.AttributeSet
import com.vallenix.android.business.moment.bean.ArticleTag
import com.vallenix.android.business.moment.zhaokao.filter.SimpleFilterGroup

class CourseFilterGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SimpleFilterGroup<ArticleTag>(context, attrs, defStyleAttr) {

    override fun getItemText(tag: ArticleTag): String {
        return tag.name
    }
}
