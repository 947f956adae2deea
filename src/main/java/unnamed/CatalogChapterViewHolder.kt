/*
 * Binds one chapter node of a tree list into a reused row. It shows or hides the body text and the
 * title group, and passes the title, position, play and favorite views to bindCatalogItem along
 * with the seek and favorite callbacks. Whether a body is expanded is kept in a set owned by the
 * caller, not in the view, so a reused row shows the right state for its node.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.vallenix.android.module.video.common.components.aicatalog.AiCatalogNode
import com.vallenix.android.module.video.common.databinding.VideoAiCatalogChapterItemBinding

class CatalogChapterViewHolder(
    parent: ViewGroup,
    seekCallback: (AiCatalogNode, Int) -> Unit,
    favoriteCallback: (AiCatalogNode, Int) -> Unit,
) : BindingViewHolder<VideoAiCatalogChapterItemBinding>(
    VideoAiCatalogChapterItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
) {
    private val seekCallback: (AiCatalogNode, Int) -> Unit = seekCallback
    private val favoriteCallback: (AiCatalogNode, Int) -> Unit = favoriteCallback

    /**
     * Each visibility is set in both branches because a reused row may still carry the state of
     * the node it showed before.
     */
    fun bindNode(node: TreeListNode<AiCatalogNode>, isFavorite: Boolean, expandNodeSet: MutableSet<AiCatalogNode>) {
        if (node.data.body.isEmpty()) {
            binding.bodyGroup.visibility = View.GONE
        } else {
            binding.bodyGroup.visibility = View.VISIBLE
            // The expanded flag is read from the caller's set, so a node expanded earlier comes
            // back expanded after its row is reused.
            binding.body.setText(
                node.data.body,
                expandNodeSet.contains(node.data)
            )
            // The listener is set again on every bind so that it writes to the set for the current
            // node, not for a node this row showed earlier.
            binding.body.setOnExpandStateChangedListener {
                if (it) {
                    expandNodeSet.add(node.data)
                } else {
                    expandNodeSet.remove(node.data)
                }
            }
        }
        // Clears a title click listener left by an earlier bind of this reused row before
        // bindCatalogItem runs.
        binding.title.setOnClickListener(null)
        bindCatalogItem(
            isFavorite,
            binding.position,
            binding.favorite,
            binding.play,
            binding.playing,
            binding.title,
            node.data,
            seekCallback,
            favoriteCallback,
            bindingAdapterPosition
        )
        if (node.data.title.isEmpty()) {
            binding.titleGroup.visibility = View.GONE
        } else {
            binding.titleGroup.visibility = View.VISIBLE
        }
    }
}
