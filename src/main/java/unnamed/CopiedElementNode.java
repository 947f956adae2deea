/*
 * A DOM node subclass that is built with an ordinal index into its owner document and fills itself
 * in later from that index. The constructor records the index, and m0 later reads this node's data
 * and any attribute nodes from the document by that index. x0 also hands the document this node
 * together with its index.
 */
package unnamed;

import org.w3c.dom.NamedNodeMap;

public class CopiedElementNode extends org.apache.xerces.dom.g implements IndexedNode {
    public transient int index;

    public CopiedElementNode(org.apache.xerces.dom.e ownerDocument, int index) {
        super(ownerDocument, null);
        this.index = index;
        d0(true);
    }

    @Override
    public final void m0() {
        f0(false);
        org.apache.xerces.dom.e ownerDocument = (org.apache.xerces.dom.e) this.e;
        boolean previousFlag = ownerDocument.I;
        ownerDocument.I = false;
        this.h = ownerDocument.A2(this.index);
        F0();
        // walk the chain of attribute nodes stored for this element
        int attrIndex = ownerDocument.y2(this.index);
        // -1 means no attributes: the map is not touched at all, and the same value ends the
        // do-while once the last linked index is reached.
        if (attrIndex != -1) {
            NamedNodeMap attributes = getAttributes();
            do {
                attributes.setNamedItem((org.apache.xerces.dom.i) ownerDocument.C2(attrIndex));
                attrIndex = ownerDocument.M2(attrIndex);
            } while (attrIndex != -1);
        }
        ownerDocument.I = previousFlag;
    }

    @Override
    public final int getOrdinal() {
        return this.index;
    }

    @Override
    public final void x0() {
        ((org.apache.xerces.dom.e) i0()).g3(this, this.index);
    }
}
