package unnamed;

/**
 * Attribute node whose data is loaded lazily from its owner document
 * by node index.
 */
public final class DeferredAttrImpl extends org.apache.xerces.dom.b implements IndexedNode {

    /** Node index. */
    public transient int nodeIndex;

    /**
     * Deferred constructor; only the node index is given.
     */
    public DeferredAttrImpl(final org.apache.xerces.dom.e ownerDocument, final int nodeIndex) {
        // Only the index is kept here. The data is read later in m0.
        super(ownerDocument, null);
        this.nodeIndex = nodeIndex;
        f0(true);
        d0(true);
    }

    /**
     * Loads this attribute's data from the owner document.
     */
    @Override
    public void m0() {
        f0(false);
        final org.apache.xerces.dom.e ownerDocument =
            (org.apache.xerces.dom.e) i0();
        final String name = ownerDocument.A2(nodeIndex);
        d_3 = name;
        // The local name is the part after the first colon, so "xlink:href" gives "href"; without
        // a colon it is the whole name.
        final int colon = name.indexOf(':');
        g =
            colon < 0 ? name : name.substring(colon + 1);
        final int extra = ownerDocument.y2(nodeIndex);
        // Bits 0x20 and 0x200 of the extra value each set one flag.
        Z((extra & 0x20) != 0);
        Q((extra & 0x200) != 0);
        f = ownerDocument.F2(nodeIndex);

        // The value lives at its own index, looked up through the attribute's index.
        final int valueIndex = ownerDocument.w2(nodeIndex);
        e = ownerDocument.Q2(valueIndex);

    }

    /**
     * Hands this node and its index to the owner document.
     */
    @Override
    public void y0() {
        final org.apache.xerces.dom.e ownerDocument =
            (org.apache.xerces.dom.e) i0();
        ownerDocument.f3(this, nodeIndex);
    }

    @Override
    public int getOrdinal() {
        return nodeIndex;
    }

} // class DeferredAttrImpl
