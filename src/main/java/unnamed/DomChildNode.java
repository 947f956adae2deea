package unnamed;

import org.apache.xerces.dom.d;
import org.w3c.dom.Node;

/**
 * Base for all nodes that can have siblings.
 */
public abstract class DomChildNode extends org.apache.xerces.dom.i {

    /** previous sibling */
    public DomChildNode previousSibling;

    /** next sibling */
    public DomChildNode nextSibling;

    /** Factory constructor. */
    public DomChildNode() {}

    /** Constructor. */
    public DomChildNode(d ownerDocument) {
        super(ownerDocument);
    }

    /**
     * Clone a node.
     *
     * <p>The clone's sibling links are cleared.
     */
    @Override
    public Node cloneNode(boolean deep) {
        DomChildNode clone = (DomChildNode) super.cloneNode(deep);
        // The links are cleared so the clone is not tied into the original's sibling chain.
        clone.previousSibling = null;
        clone.nextSibling = null;
        clone.N(false);
        return clone;
    }

    /** @return Return the next sibling node. */
    @Override
    public Node getNextSibling() {
        // Returned as stored, with no check, unlike the previous sibling.
        return nextSibling;
    }

    /** @return Return the parent or owner node. */
    @Override
    public Node getParentNode() {
        // Same condition and result as j0.
        return X() ? a : null;
    }

    /** @return Return the previous sibling node, or null. */
    @Override
    public Node getPreviousSibling() {
        return P() ? null : previousSibling;
    }

    /** @return Return the parent or owner node. */
    @Override
    public final org.apache.xerces.dom.i j0() {
        return X() ? a : null;
    }

    /** @return Return the previous sibling node, or null. */
    public final DomChildNode getPreviousSiblingNode() {
        // Same rule as getPreviousSibling, returned as DomChildNode.
        return P() ? null : previousSibling;
    }

}
