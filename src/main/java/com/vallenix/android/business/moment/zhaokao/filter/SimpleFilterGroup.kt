/*
 * Fixes the item layout and binding for text filter chips in a three-column, single-select grid.
 * Each item shows getItemText in the layout's title view and is marked selected and bold when the
 * candidate is selected.
 */
package com.vallenix.android.business.moment.zhaokao.filter

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.vallenix.android.business.moment.R
import unnamed.DensityUtils as DisplayUtils
import unnamed.Selectable2 as Candidate
import com.vallenix.android.ui.selectable.SelectableGroup

abstract class SimpleFilterGroup<T: Candidate> @JvmOverloads constructor(context: Context,
                                                                         attrs: AttributeSet? = null,
                                                                         defStyleAttr: Int = 0
) : BaseFilterGroup<T>(context, attrs, defStyleAttr) {

    private var config: SelectableGroup.Config? = null

    override fun getLayoutId(): Int {
        return R.layout.moment_filter_item
    }

    override fun bindItemView(itemView: View, tag: T) {
        // The !! throws if the layout returned by getLayoutId has no view with the id title.
        val textView = itemView.findViewById<TextView>(R.id.title)!!
        textView.text = getItemText(tag)
        // The selected state and the bold typeface are both taken from the same tag.isSelected
        // value, so they always agree.
        textView.isSelected = tag.isSelected
        if (tag.isSelected) {
            textView.typeface = Typeface.DEFAULT_BOLD
        } else {
            textView.typeface = Typeface.DEFAULT
        }
    }

    /**
     * Passed to the config's allowDeselect. An override takes effect on the next createConfig,
     * which runs on each bindTags.
     */
    open fun allowDeselect(): Boolean {
        return true
    }

    /**
     * Builds a new config on every call: three columns, 15 dp converted to pixels for both
     * spacings, and single selection.
     */
    override fun createConfig(): SelectableGroup.Config {
        config = SelectableGroup.Config.Builder()
            .columnCount(3)
            .horizontalSpacing(DisplayUtils.dp2px(15f))
            .verticalSpacing(DisplayUtils.dp2px(15f))
            .allowDeselect(allowDeselect())
            .singleSelect(true).build()
        return config!!
    }

    abstract fun getItemText(tag: T): String?
}
