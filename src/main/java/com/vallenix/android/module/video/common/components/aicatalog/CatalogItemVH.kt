/*
 * Binds one row of a tree-shaped catalog inside a RecyclerView, using the row's TreeListNode and
 * its depth from getLevel. Only rows at level 1 or above get an expand or collapse toggle. A click
 * on the toggle or on the title asks the shared TreeList to change the node, then tells the
 * adapter which rows were inserted or removed. The remaining views and both callbacks are handed
 * to the top-level bind function in every case.
 */
package com.vallenix.android.module.video.common.components.aicatalog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.module.video.common.R
import com.vallenix.android.module.video.common.databinding.VideoAiCatalogItemBinding
import unnamed.BindingViewHolder
import unnamed.TreeList
import unnamed.TreeListNode
import unnamed.bind

/**
 * The seek and favorite callbacks are not used here directly; they are passed through to bind
 * together with the row position.
 */
class CatalogItemVH(
    parent: ViewGroup,
    val seekCallback: (AiCatalogNode, pos: Int) -> Unit,
    val favoriteCallback: (AiCatalogNode, pos: Int) -> Unit,
    val getLevel: (AiCatalogNode) -> Int,
) : BindingViewHolder<VideoAiCatalogItemBinding>(
    VideoAiCatalogItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) {

    fun bind(
        node: TreeListNode<AiCatalogNode>,
        isPlaying: Boolean,
        treeStateManager: TreeList<AiCatalogNode>,
        adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
    ) {
        // 只有顶级title才有展开和关闭的功能
        if (getLevel(node.data) > 1) {
            // View holders are recycled, so listeners and visibility left by an earlier expandable
            // row must be cleared here.
            binding.expand.visibility = View.GONE
            binding.expand.setOnClickListener(null)
            binding.title.setOnClickListener(null)
        } else {
            binding.expand.visibility = View.VISIBLE
            // Status 1 shows the arrow for a node that a click will expand, status 2 for one that
            // a click will collapse, and any other value shows a different icon with no listener.
            when(node.status) {
                // 点击展开
                1 -> {
                    binding.expand.setImageResource(R.drawable.video_ai_catalog_item_expanded_icon)
                    // The same drawable is used for both states; a 180 degree rotation marks the
                    // collapsed state.
                    binding.expand.rotation = 180f
                    // bindingAdapterPosition is read when the click happens, not at bind time, so
                    // the row's current position is used.
                    val function: (View) -> Unit = {
                        val operation = treeStateManager.expand(node)
                        if (operation.status == 2) {
                            // The row itself is rebound so it picks up its new status and the
                            // opposite listener. For example, expand returning position 4 and
                            // count 8 inserts rows 4 to 11.
                            adapter.notifyItemChanged(bindingAdapterPosition)
                            adapter.notifyItemRangeInserted(operation.position, operation.count)
                            // 展开后滚动到新插入的子项
                            binding.root.post {
                                (binding.root.parent as? RecyclerView)?.smoothScrollToPosition(
                                    operation.position + minOf(operation.count, 5)
                                )
                            }
                        }
                    }
                    binding.expand.setOnClickListener(function)
                    binding.title.setOnClickListener(function)
                }
                // 点击收起
                2 -> {
                    binding.expand.setImageResource(R.drawable.video_ai_catalog_item_expanded_icon)
                    binding.expand.rotation = 0f
                    val function: (View) -> Unit = {
                        val operation = treeStateManager.collapse(node)
                        if (operation.status == 1) {
                            // Rows are removed only when collapse reports status 1; otherwise the
                            // adapter is not notified.
                            adapter.notifyItemChanged(bindingAdapterPosition)
                            adapter.notifyItemRangeRemoved(operation.position, operation.count)
                        }
                    }
                    binding.expand.setOnClickListener(function)
                    binding.title.setOnClickListener(function)
                }
                else -> {
                    binding.expand.setImageResource(R.drawable.video_ai_catalog_item_unexpand_icon)
                    binding.expand.rotation = 0f
                    binding.expand.setOnClickListener(null)
                    binding.title.setOnClickListener(null)
                }
            }
        }

        // The position passed here is the one at bind time, unlike the click handlers above, which
        // read it when clicked.
        bind(
            isPlaying, binding.position, binding.favorite, binding.play, binding.playing,
            binding.title, node.data, seekCallback, favoriteCallback,
            bindingAdapterPosition, binding.seq, getLevel(node.data)
        )
    }

}
