package unnamed;

import org.apache.xerces.dom.j;

public class DeferredNodeImpl
        extends j
        implements IndexedNode {

    /**
     * Index of this node in the owner document's deferred data.
     */
    public transient int index;

    /**
     * Constructor.
     *
     * @param ownerDoc owner document holding the deferred data
     * @param n index of this node in the owner document
     */
    public DeferredNodeImpl(org.apache.xerces.dom.e ownerDoc, int n) {
        // The index is set only after super returns, so it is not available during the parent
        // constructor.
        super(ownerDoc, null);
        index = n;
        // data is read lazily from the owner document
        f0(true);
    }

    /**
     * Return the index associated with this deferred node
     */
    @Override
    public int getOrdinal() {
        return index;
    }

    /** Synchronize the data. */
    @Override
    public void m0() {

        // clear the sync flag first
        f0(false);

        // Throws ClassCastException if the result of i0 is not an org.apache.xerces.dom.e.
        org.apache.xerces.dom.e ownerDocument =
                (org.apache.xerces.dom.e) i0();
        super.c = ownerDocument.A2(index);
        ownerDocument.D2(index);
        super.d = ownerDocument.H2(index);
        super.e = ownerDocument.F2(index);

        // Field f is read at a second index obtained from y2, not at this node's own index.
        int typeIndex = ownerDocument.y2(index);
        ownerDocument.D2(typeIndex);
        super.f = ownerDocument.A2(typeIndex);

    }

}
