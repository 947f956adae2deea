/*
 * Renders one parent row of a collapsible tree list from a QKeypoint: title, question count and an
 * arrow that reflects the collapse state. When the item is expanded, renderKeypoints fills the
 * child panel, receiving the caller's shared childViewMap and click listener. When it is
 * collapsed, the panel stays empty and hidden. Tapping the count calls the listener with 0 as its
 * first argument.
 */
package com.vallenix.android.yingyu.exercise.tab

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.yingyu.R
import com.vallenix.android.yingyu.databinding.CetExerciseMyDetailItemChildBinding
import com.vallenix.android.yingyu.databinding.CetExerciseMyDetailItemParentBinding
import com.vallenix.android.yingyu.exercise.tab.data.QKeypoint
import unnamed.CollectionUtils
import unnamed.DensityUtils
import unnamed.ViewUtils5
import unnamed.renderKeypoints
import unnamed.ViewUtils3

class ItemHolder(
    parent: ViewGroup
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.cet_exercise_my_detail_item_parent, parent, false)
) {
    /**
     * Bound lazily to the already inflated itemView; the first access happens in init.
     */
    private val binding : CetExerciseMyDetailItemParentBinding by lazy {
        CetExerciseMyDetailItemParentBinding.bind(itemView)
    }
    val context: Context by lazy {
        itemView.context
    }

    /**
     * Padding is applied once per holder, not on every render.
     */
    init {
        ViewUtils5.setPadding(
            binding.countView,
            DensityUtils.dp2px(0f),
            DensityUtils.dp2px(40f),
            DensityUtils.dp2px(40f),
            DensityUtils.dp2px(0f)
        )
    }

    fun render(
        childViewMap : MutableMap<Int, MutableList<CetExerciseMyDetailItemChildBinding>>,
        data: QKeypoint,
        clickListener: (Int, Int, QKeypoint) -> Unit = { _, _, _ -> }
    ) {
        // Captured at bind time; the listeners below receive this value rather than reading the
        // position when clicked.
        val dataPosition = bindingAdapterPosition
        // A collapsed item shows the down arrow and an expanded item shows the up arrow.
        if (data.isLocalCollapse) {
            binding.expandIcon.setImageResource(R.drawable.cet_exercise_my_detail_item_parent_icon_down)
        } else {
            binding.expandIcon.setImageResource(R.drawable.cet_exercise_my_detail_item_parent_icon_up)
        }
        binding.titleView.text = data.name
        // For example, count 5 displays as "5题".
        binding.countView.text = "${data.count}题"
        binding.countView.setOnClickListener { clickListener(0, dataPosition, data) }
        // The panel is always cleared first, so a recycled holder never keeps child rows from the
        // item it showed before.
        binding.childPanel.removeAllViews()
        // The panel is visible only when the item is expanded and has children; an expanded item
        // with no children leaves it gone.
        ViewUtils3.setVisibleOrGone(binding.childPanel, !data.isLocalCollapse && CollectionUtils.isNotEmpty(data.children))
        if (!data.isLocalCollapse) {
            renderKeypoints(binding.childPanel, data, dataPosition, childViewMap, clickListener)
        }
    }
}
