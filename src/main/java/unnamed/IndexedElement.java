/*
 * A node that keeps its position in the owning document and later fills its content from the
 * document by that position.
 */
package unnamed;

public class IndexedElement extends rq2 implements IndexedNode {
    /**
     * Transient, so Java serialization does not write the index.
     */
    public transient int childIndex;

    public IndexedElement(org.apache.xerces.dom.e document, int index) {
        // The string passed to the super constructor is null; content comes later through m0.
        super(document, (String)null);
        this.childIndex = index;
        this.f0(true);
    }

    // Loads the data lazily from the owning document by index.
    @Override
    public void m0() {
        this.f0(false);
        // The document is fetched with i0 and cast, then J2 is called with the stored index.
        this.e = ((org.apache.xerces.dom.e)this.i0()).J2(this.childIndex);
    }

    @Override
    public int getOrdinal() {
        return this.childIndex;
    }
}
