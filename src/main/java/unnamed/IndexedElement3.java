package unnamed;

import org.apache.xerces.dom.k;

/**
 * Element whose data is read from its owner document by node index.
 */
public class IndexedElement3
    extends k implements IndexedNode {

    /** Index of this node in the owner document. */
    public transient int nodeIndex;

    /**
     * The index is kept so that m0 can read this element's data from the owner document.
     */
    public IndexedElement3( org.apache.xerces.dom.e ownerDocument, int index ) {
        super( ownerDocument, null);
        nodeIndex = index;
        f0(true);
    }

    @Override
    public void m0() {
        f0(false);

        org.apache.xerces.dom.e docNode = (org.apache.xerces.dom.e) i0();
        e = docNode.J2(nodeIndex);

        // S gets true only when y2 returns 1 for this index.
        S(docNode.y2(nodeIndex)  == 1);
    }

    @Override
    public int getOrdinal() {
        // The ordinal is the node index given at construction.
        return nodeIndex;

    }

}
