package unnamed

import com.vallenix.android.module.video.common.components.aicatalog.AiCatalogData
import com.vallenix.android.module.video.common.components.aicatalog.AiCatalogNode

/**
 * The AI catalog of one episode: its top nodes, their base level, and the nodes by ppt page for
 * finding the node that plays at a page and time.
 */
class CatalogMap(data: AiCatalogData) {

    private val nodes: List<AiCatalogNode> = data.items.orEmpty()

    /** Every node, depth first, in catalog order. */
    private val allNodes: List<AiCatalogNode> = mutableListOf<AiCatalogNode>().also { list ->
        fun add(items: List<AiCatalogNode>?) {
            items?.forEach {
                list.add(it)
                add(it.items)
            }
        }
        add(nodes)
    }

    private val pageNodes: Map<Int, List<AiCatalogNode>> = HashMap<Int, MutableList<AiCatalogNode>>().also { map ->
        allNodes.forEach { node ->
            node.pptPages?.forEach { page -> map.getOrPut(page) { mutableListOf() }.add(node) }
        }
    }

    fun getNodes(): List<AiCatalogNode> = nodes

    /** The smallest level of the top nodes (0 without nodes). */
    fun getBaseLevel(): Int = nodes.minOfOrNull { it.level } ?: 0

    fun nodesAt(page: Int): List<AiCatalogNode> = pageNodes[page].orEmpty()

    /**
     * The node playing at timestamp (ms) on page: the last node of the page starting at or before
     * timestamp; without nodes on the page, the last node of the whole catalog started by then.
     * The hint is kept when it is still that node's equal choice.
     */
    fun findNode(page: Int, timestamp: Long, hint: AiCatalogNode?): AiCatalogNode? {
        val candidates = nodesAt(page).ifEmpty { allNodes }
        val started = candidates.filter { it.timestampInMill <= timestamp }
        // Before any node starts, a page with nodes shows its first one.
        val latest = started.maxOfOrNull { it.timestampInMill }
            ?: return if (candidates === allNodes) null else candidates.first()
        if (hint != null && hint in started && hint.timestampInMill == latest) {
            return hint
        }
        return started.last { it.timestampInMill == latest }
    }
}
