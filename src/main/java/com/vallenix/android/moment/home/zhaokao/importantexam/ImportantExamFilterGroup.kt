/*
 * Supplies the layout and labels for a grid of ArticleTag filter items built on SimpleFilterGroup:
 * three columns, equal horizontal and vertical gaps, several tags selectable at once, and any
 * selected tag can be cleared again.
 */
package com.vallenix.android.moment.home.zhaokao.importantexam

import android.content.Context
import android.util.AttributeSet
import com.vallenix.android.business.moment.bean.ArticleTag
import com.vallenix.android.business.moment.zhaokao.filter.SimpleFilterGroup
import com.vallenix.android.ui.selectable.SelectableGroup
import unnamed.HexCodec

class ImportantExamFilterGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleFilterGroup<ArticleTag>(context, attrs, defStyleAttr) {

    override fun createConfig(): SelectableGroup.Config {
        return SelectableGroup.Config.Builder()
            .setSpanCount(3)
            .setHorizontalSpacing(HexCodec.floatToIntHalfUp(15F))
            .setVerticalSpacing(HexCodec.floatToIntHalfUp(15F))
            .allowDeselect(true)
            .setMultiSelectable(true)
            .build()
    }

    /**
     * Uses the tag's name as it is, so a tag whose name is null gets a null label.
     */
    override fun getItemText(tag: ArticleTag): String? {
        return tag.name
    }
}
