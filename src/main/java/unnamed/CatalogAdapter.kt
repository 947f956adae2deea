package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.module.video.common.components.aicatalog.AiCatalogNode
import com.vallenix.android.module.video.common.components.aicatalog.CatalogItemVH

/**
 * Shows a TreeList of catalog nodes as a flat list. expandedNodes is passed to the header and
 * chapter holders so they can track expansion.
 */
class CatalogAdapter(
    private val treeStateManager: TreeList<AiCatalogNode>,
    private val seekCallback: (AiCatalogNode, Int) -> Unit,
    private val favoriteCallback: (AiCatalogNode, Int) -> Unit,
    private val getLevel: (AiCatalogNode) -> Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val headerViewType: Int = 1
    private val groupViewType: Int = 2
    private val leafViewType: Int = 3
    private val fallbackViewType: Int = 4
    private val expandedNodes = mutableSetOf<AiCatalogNode>()
    var selectedNode: AiCatalogNode? = null
        set(value) {
            if (field != value) {
                field = value
                // Every row rebinds, including position 0,
                // because a group's selected state depends on its descendants.
                notifyItemRangeChanged(0, itemCount)
            }
        }

    override fun getItemViewType(position: Int): Int {
        val node = treeStateManager.getNode(position)
        // Only a first row with a blank title becomes the header. A first row with a title is
        // typed by its level like any other row.
        if (position == 0 && StringUtils.isBlank(node.data.title)) {
            return headerViewType
        }
        // Level 0 is a group and level 1 a leaf. Deeper levels get the fallback type.
        return when (getLevel(node.data)) {
            0 -> groupViewType
            1 -> leafViewType
            else -> fallbackViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A missing node leaves the holder unbound.
        val node = treeStateManager.getNode(position) ?: return
        val selected = node.isSelected()
        (holder as? HeaderViewHolder)?.bindNode(node, expandedNodes)
        (holder as? CatalogChapterViewHolder)?.bindNode(node, selected, expandedNodes)
        (holder as? CatalogItemVH)?.let { vh ->
            vh.bind(node, selected, treeStateManager, this)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            headerViewType -> HeaderViewHolder(parent)
            groupViewType -> CatalogChapterViewHolder(
                parent, seekCallback, favoriteCallback
            )

            else -> CatalogItemVH(
                parent, seekCallback, favoriteCallback, getLevel
            )
        }
    }

    override fun getItemCount(): Int {
        return treeStateManager.getNodeCount()
    }

    fun attachTo(recyclerView: RecyclerView) {
        // Clearing first keeps repeated attach calls from stacking TreeLinkDecoration instances.
        recyclerView.clearItemDecorations()
        recyclerView.addItemDecoration(
            TreeLinkDecoration(treeStateManager, getLevel)
        )
        // Without an animator, the range-change notifications rebind rows in place instead of
        // cross-fading them.
        recyclerView.itemAnimator = null
        recyclerView.adapter = this
    }

    fun TreeListNode<AiCatalogNode>.isSelected(): Boolean {
        val selectedNode = selectedNode ?: return false
        // Type 1 is selected when the selected node is anywhere in its subtree. Types 2 and 3 need
        // an exact match.
        return when (status) {
            1 -> {
                // A group counts as selected when the selected node lies anywhere beneath it
                fun AiCatalogNode.containsSelected(): Boolean {
                    if (this == selectedNode) return true
                    items?.forEach {
                        if (it.containsSelected()) return true
                    }
                    return false
                }
                data.containsSelected()
            }

            2 -> data == selectedNode
            3 -> data == selectedNode
            else -> false
        }
    }
}
