/*
 * Implements a DOM Element whose tree links live in the owning DocumentImpl2's nodeTable instead
 * of in the node itself. Each table row holds a parent in column 0 followed by that parent's
 * children. The element finds its parent and siblings through siblingRow and siblingIndex, and its
 * children through childRow. Attribute methods scan the attributes array linearly, and the first
 * match wins.
 */
package unnamed;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * An element in the DocumentImpl2.
 *
 */
public class TreeElementImpl extends ElementBase {
	public DocumentImpl2 document;
	// row of the node table holding the parent (at 0) and this element with its siblings
	public int siblingRow = -1;
	// position of this element within siblingRow
	public int siblingIndex = -1;
	// row of the node table holding this element's children, -1 if there are none
	public int childRow = -1;
	public int startIndex, endIndex;
	public String text;
	public String tagName; 
	public int depth;
	public Attr[] attributes;
	
	
	/**
	 * nodeType 1 is the DOM ELEMENT_NODE constant. The table positions stay -1 until they are
	 * assigned.
	 */
	public TreeElementImpl( int start, int end, int depth ) {
		super();
		this.nodeType = 1;
		this.startIndex = start; this.endIndex = end;
		this.depth = depth;
	}


	/**
	 * A null string equals only another null. For any other s1, String.equals decides.
	 */
	public static boolean equalsNullSafe(String s1, String s2) {
		if (s1 == null) {
			return s2 == null;
		} else {
			return s1.equals(s2);
		}
	}


	public String tagNameValue() {
		return tagName;
	}


	public int getDepth() {
		return depth;
	}


	public int getEndIndex() {
		return endIndex;
	}


	public int getStartIndex() {
		return startIndex;
	}


	public String getText() {
		return text;
	}

	
	@Override
	public String getAttribute(String name) {
		// Returns "" when no attribute matches, which cannot be told apart from an empty value.
		// Callers should use hasAttribute for that. The attributes array must be set before any
		// attribute method runs.
		for (int l=0; l<attributes.length; l++) {
			if (attributes[l].getName().equals(name)) {
				return attributes[l].getValue();
			} 
		}
		return "";
	}

	@Override
	public String getAttributeNS(String namespace, String localname) {
		for (int l=0; l<attributes.length; l++) {
			if (attributes[l].getLocalName().equals(localname)) {
				if (equalsNullSafe(attributes[l].getNamespaceURI(), namespace)) {
					return attributes[l].getValue();
				}
			} 
		}
		return "";
	}

	@Override
	public Attr getAttributeNode(String name) {
		for (int l=0; l<attributes.length; l++) {
			if (attributes[l].getName().equals(name)) {
				return attributes[l];
			} 
		}
		return null;
	}

	@Override
	public Attr getAttributeNodeNS(String namespace, String localname) {
		for (int l=0; l<attributes.length; l++) {
			if (attributes[l].getLocalName().equals(localname)) {
				if (equalsNullSafe(attributes[l].getNamespaceURI(),namespace)) {
					return attributes[l];
				}
			} 
		}
		return null;
	}

	@Override
	public NamedNodeMap getAttributes() {
		return new NamedNodeMapImpl2(attributes);
	}
	
	@Override
	public Node getFirstChild() {
		if (childRow == -1) return null;
		// Column 1 is the first child, because column 0 holds the parent.
		return document.nodeTable[childRow][1];
	}

	@Override
	public Node getLastChild() {
		if (childRow == -1) return null;
		int l=1;
		while (l < document.nodeTable[childRow].length) {
			if (document.nodeTable[childRow][l] == null)
				return document.nodeTable[childRow][l-1];
			l++;
		}
		if (l == 1) l=2;
		return document.nodeTable[childRow][l-1];
	}

	@Override
	public Node getNextSibling() {
		// A null slot right after this element also yields null.
		if (siblingIndex == document.nodeTable[siblingRow].length-1)
			return null;
		return document.nodeTable[siblingRow][siblingIndex+1];
	}
	
	@Override
	public Document getOwnerDocument() {
		return document;
	}

	@Override
	public Node getParentNode() {
		return document.nodeTable[siblingRow][0];
	}

	@Override
	public Node getPreviousSibling() {
		// Column 1 holds the first child, so it has no previous sibling.
		if (siblingIndex == 1)
			return null;
		return document.nodeTable[siblingRow][siblingIndex-1]; 
	}

	@Override
	public String getTagName() {
		// Returns the inherited nodeName. The tagName field is read only by tagNameValue.
		return nodeName;
	}
	
	@Override
	public boolean hasAttribute(String name) {
		for (int l=0; l<attributes.length; l++) {
			if (attributes[l].getName().equals(name)) {
				return true;
			} 
		}
		return false;
	}

	@Override
	public boolean hasAttributeNS(String namespace, String localname) {
		for (int l=0; l<attributes.length; l++) {
			if (attributes[l].getLocalName().equals(localname))
				if (equalsNullSafe(attributes[l].getNamespaceURI(),namespace)) {
					return true;
				}
		}
		return false;
	}

	@Override
	public boolean hasAttributes() {
		if (attributes.length == 0) return false;
		return true;
	}

	@Override
	public boolean hasChildNodes() {
		// Decided by childRow alone, without looking at the row's contents.
		if (childRow != -1) return true;
		return false;
	}

	@Override
	public void setAttribute(String name, String value) {
		for (int l=0; l<attributes.length; l++) {
			if (attributes[l].getName().equals(name)) {
				attributes[l].setValue(value); 
				return;
			} 
		}
	}
}
