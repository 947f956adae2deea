/*
 * Shows filter tags as a two-column grid where exactly one tag can be chosen, and reports each
 * pick right away. initView inflates the layout into this view, and setupTags must be called after
 * it because it configures the selectable group and gives it the tags. Each tag is drawn by a
 * holder that shows its name and its selected state.
 */
package com.vallenix.android.moment.home.zhaokao.position.assist.searchresult

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentAssistFilterRelationBinding
import com.vallenix.android.ui.selectable.SelectableGroup
import com.vallenix.android.ui.selectable.SelectableViewHolder
import androidx.core.util.Consumer as Consumer3
import com.blankj.utilcode.util.SizeUtils as PixelUtils
import unnamed.SelectableViewCreator as SelectableViewHolderFactory

class FilterLimitRelationView : FbLinearLayout {
    lateinit var binding: MomentAssistFilterRelationBinding
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        // Passing true attaches the inflated layout as a child of this view.
        binding = MomentAssistFilterRelationBinding.inflate(inflater, this, true)
    }

    fun setupTags(articleTags: List<FilterTag>, onConfirmListener: Consumer3<FilterTag>) {
        // Multi-select and deselect are both off, so tapping the selected tag keeps it selected
        // and a pick can only move to another tag.
        val config = SelectableGroup.Config.Builder()
            .setSpanCount(2)
            .setHorizontalSpacing(PixelUtils.dp2px(15f))
            .setVerticalSpacing(PixelUtils.dp2px(15f))
            .setMultiSelectable(false)
            .setDeselectable(false)
            .build()
        binding.selectableGroup.setup(
            SelectableViewHolderFactory<FilterTag> { parent: ViewGroup ->
                FilterLimitRelationTagViewHolder(parent, R.layout.moment_filter_item)
            },
            { selectable, _ -> onConfirmListener.accept(selectable as FilterTag) },
            config
        )
        binding.selectableGroup.setData(articleTags)

    }

    class FilterLimitRelationTagViewHolder(parent: ViewGroup, layoutId: Int) :
        SelectableViewHolder<FilterTag>(parent, layoutId) {
        override fun bind(data: FilterTag) {
            // The !! throws if the item layout has no R.id.title view.
            val name: TextView = itemView.findViewById<TextView>(R.id.title)!!
            name.text = data.name
            // The selected look comes from the tag's own state, not from the holder.
            name.isSelected = data.isSelected()
        }
    }
}
