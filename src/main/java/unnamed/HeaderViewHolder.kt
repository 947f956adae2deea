package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.module.video.common.components.aicatalog.AiCatalogNode
import com.vallenix.android.module.video.common.databinding.VideoAiCatalogDescBinding

/**
 * The AI catalog's first row when it has no title: the catalog's description, folded or
 * unfolded as kept in the shared set.
 */
class HeaderViewHolder(parent: ViewGroup) : BindingViewHolder<VideoAiCatalogDescBinding>(
    VideoAiCatalogDescBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) {
    fun bindNode(node: TreeListNode<AiCatalogNode>, expandNodeSet: MutableSet<AiCatalogNode>) {
        binding.body.visibility = if (node.data.body.isEmpty()) View.GONE else View.VISIBLE
        binding.body.setText(node.data.body, expandNodeSet.contains(node.data))
        binding.body.setOnExpandStateChangedListener {
            if (it) expandNodeSet.add(node.data) else expandNodeSet.remove(node.data)
        }
    }
}
