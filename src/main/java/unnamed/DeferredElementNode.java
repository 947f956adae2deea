/*
 * Element node that keeps only its index into the owning document and reads its other fields from
 * that document by this index when m0 runs.
 */
package unnamed;

public final class DeferredElementNode extends org.apache.xerces.dom.a implements IndexedNode {
    public transient int index;

    /**
     * The second super argument is null; m0 supplies the rest.
     */
    public DeferredElementNode(org.apache.xerces.dom.e document, int i) {
        super(document, null);
        this.index = i;
        f0(true);
        d0(true);
    }

    @Override
    public int getOrdinal() {
        return this.index;
    }

    @Override
    public void m0() {
        f0(false);
        org.apache.xerces.dom.e document = (org.apache.xerces.dom.e) i0();
        d_3 = document.A2(this.index);
        int flags = document.y2(this.index);
        // Bits 32 and 512 of the flags read for this index are passed separately to Z and Q.
        Z((flags & 32) != 0);
        Q((flags & 512) != 0);
        this.e = document.Q2(document.w2(this.index));
    }

    @Override
    public void y0() {
        ((org.apache.xerces.dom.e) i0()).f3(this, this.index);
    }
}
