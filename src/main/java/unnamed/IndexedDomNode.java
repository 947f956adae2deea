/*
 * DOM entity-reference node whose name, base URI and children are filled in on demand from its
 * owning document, looked up by the index given at construction.
 */
package unnamed;

public class IndexedDomNode extends EntityReferenceNode implements IndexedNode {

	public transient int index;
	public IndexedDomNode(org.apache.xerces.dom.e ownerDoc, int index) {
	    super(ownerDoc, null);
	    this.index = index;
	    // Marks the name and base URI as not yet loaded, so synchronizeData fills them on first
	    // need.
	    needsSyncData(true);
	}

	@Override
	public int getOrdinal()
	{
	    return index;
	}
	// Loads the node name and base URI lazily from the owning document
	@Override
	public void synchronizeData()
	{
	    needsSyncData(false);
	    org.apache.xerces.dom.e db =
	        ((org.apache.xerces.dom.e) ownerDocument);
	    nodeName = db.A2(index);
	    baseUri = db.H2(index);
	}
	@Override
	public void synchronizeChildren()
	{
	  needsSyncChildren(false);
	  // Read-only is lifted while the document builds the children and then set again with deep
	  // true, covering this node and its whole subtree.
	  setReadOnlyFlag(false);

	  org.apache.xerces.dom.e doc = (org.apache.xerces.dom.e) getOwnerDocument();
	  doc.g3(this, index);

	  setReadOnly(true,true);
	}

}
