/*
 * Shows filter tags in a three-column grid where any number of them can be toggled on or off, and
 * reports only when the confirm button is tapped. initView inflates the layout into this view;
 * setupTags, which must come after it, configures the group, gives it the tags and wires the
 * confirm button. Each tag is drawn by a holder that shows its name and selected state.
 */
package com.vallenix.android.moment.home.zhaokao.position.assist.searchresult

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentAssistFilterLimitThreeBinding
import com.vallenix.android.ui.selectable.SelectableGroup
import com.vallenix.android.ui.selectable.SelectableViewHolder
import com.blankj.utilcode.util.SizeUtils as PixelUtils
import unnamed.SelectableViewCreator as SelectableViewHolderFactory

class FilterLimitThreeView : FbLinearLayout {
    lateinit var binding: MomentAssistFilterLimitThreeBinding
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        binding = MomentAssistFilterLimitThreeBinding.inflate(inflater, this, true)
    }

    fun setupTags(articleTags: List<FilterTag>, runnable: Runnable?) {
        // Multi-select and deselect are both on, so each tap toggles a single tag independently of
        // the others.
        val config = SelectableGroup.Config.Builder()
            .setSpanCount(3)
            .setHorizontalSpacing(PixelUtils.dp2px(15f))
            .setVerticalSpacing(PixelUtils.dp2px(15f))
            .setMultiSelectable(true)
            .setDeselectable(true)
            .build()
        binding.selectableGroup.setup(
            SelectableViewHolderFactory<FilterTag> { parent: ViewGroup ->
                FilterLimitThreeTagViewHolder(parent, R.layout.moment_filter_item)
            },
            null,
            config
        )
        binding.selectableGroup.setData(articleTags)
        binding.confirm.setOnClickListener {
            // When runnable is null, tapping confirm does nothing.
            runnable?.run()
        }

    }
    class FilterLimitThreeTagViewHolder(parent: ViewGroup, layoutId: Int) :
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
