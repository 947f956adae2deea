/*
 * Walks the subtree under root in document order with no filter. current holds a reference node,
 * and wasRemoved records whether the iterator sits after it (true) or before it (false). nextNode
 * and previousNode step with nextFrom and previousFrom, which return null at either end of the
 * subtree; current then stays where it was. removeNode expects the node to still be attached,
 * because findInPath walks parent links up from current. The children of an entity reference are
 * entered only when expandEntityReferences is set.
 */
package unnamed;

import org.w3c.dom.Node;
import org.w3c.dom.traversal.NodeFilter;
import org.w3c.dom.traversal.NodeIterator;

/**
 * 基于 DOM 节点的NodeIterator。
 */
public class DomNodeIterator implements NodeIterator {

    public boolean expandEntityReferences;
    public Node root;
    public Node current;
    public boolean wasRemoved;

    /**
     * Returns node when it is current or an ancestor of current below root, which is the case
     * where removing it would take current with it. root itself is never returned.
     */
    public Node findInPath(Node node) {
        if (current == null) {
            return null;
        }
        Node n = current;
        while (n != root) {
            if (node == n) {
                return n;
            }
            n = n.getParentNode();
        }
        return null;
    }

    /**
     * Example: under root R with children A (which holds B) and C, the node after B is C, reached
     * through A's next sibling.
     */
    public Node nextFrom(Node node, boolean visitChildren) {
        if (node == null) {
            return root;
        }

        // Visit children.
        if (visitChildren && node.hasChildNodes()) {
            return node.getFirstChild();
        }

        // Next sibling.
        if (node == root) {
            return null;
        }
        Node nextSibling = node.getNextSibling();
        if (nextSibling != null) {
            return nextSibling;
        }

        // Next sibling of the nearest ancestor below the root that has one.
        Node p = node.getParentNode();
        while (p != null) {
            if (p == root) {
                break;
            }
            nextSibling = p.getNextSibling();
            if (nextSibling != null) {
                return nextSibling;
            }
            p = p.getParentNode();
        }

        return null;
    }

    /**
     * Without a previous sibling the parent comes next, because a parent precedes its children in
     * document order.
     */
    public Node previousFrom(Node node) {
        if (node == root) {
            return null;
        }

        // Previous sibling.
        Node previousSibling = node.getPreviousSibling();
        if (previousSibling == null) {
            return node.getParentNode();
        }

        // Descend to the previous sibling's last descendant.
        if (previousSibling.hasChildNodes()
                && (this.expandEntityReferences
                        || previousSibling.getNodeType() != Node.ENTITY_REFERENCE_NODE)) {
            while (previousSibling.hasChildNodes()) {
                previousSibling = previousSibling.getLastChild();
            }
        }
        return previousSibling;
    }

    public void removeNode(Node node) {
        if (node == null) {
            return;
        }
        node = findInPath(node);
        if (node == null) {
            return;
        }
        // When the iterator is after current, the new reference is whatever precedes the removed
        // subtree.
        if (wasRemoved) {
            current = previousFrom(node);
            return;
        }

        // Passing false skips the removed node's own children, so current jumps past the whole
        // subtree. If nothing follows, current falls back to the preceding node and the iterator
        // is marked as after it.
        Node nextNode = nextFrom(node, false);
        if (nextNode != null) {
            current = nextNode;
        } else {
            current = previousFrom(node);
            wasRemoved = true;
        }
    }

    @Override
    public Node getRoot() {
        return root;
    }

    @Override
    public int getWhatToShow() {
        return NodeFilter.SHOW_ALL;
    }

    @Override
    public NodeFilter getFilter() {
        return null;
    }

    @Override
    public boolean getExpandEntityReferences() {
        return expandEntityReferences;
    }

    @Override
    public Node nextNode() {
        // When the iterator is before the reference node, nextNode returns current itself and only
        // flips the flag.
        if (!wasRemoved && current != null) {
            wasRemoved = true;
            return current;
        }
        boolean visitChildren = current == null || expandEntityReferences
                || current.getNodeType() != Node.ENTITY_REFERENCE_NODE;
        Node next = nextFrom(current, visitChildren);
        wasRemoved = true;
        if (next != null) {
            current = next;
        }
        return next;
    }

    @Override
    public Node previousNode() {
        if (wasRemoved && current != null) {
            wasRemoved = false;
            return current;
        }
        if (current == null) {
            return null;
        }
        Node previous = previousFrom(current);
        wasRemoved = false;
        if (previous != null) {
            current = previous;
        }
        return previous;
    }

    @Override
    public void detach() {
        // After detach both stepping methods return null, because nextFrom(null) yields the
        // cleared root.
        root = null;
        current = null;
    }
}
