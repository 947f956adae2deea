package unnamed;

import org.apache.xerces.dom.ParentNode;
import org.apache.xerces.dom.d;
import org.apache.xerces.util.URI;
import org.w3c.dom.DocumentType;
import org.w3c.dom.EntityReference;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Entity reference node. Its read-only children are acquired lazily, by cloning
 * the children of the entity of the same name declared in the document type.
 */
public class EntityReferenceNode extends ParentNode
                                 implements EntityReference {

    /**
     * The entity name is stored directly in nodeName; Y(true) is called before d0(true).
     */
    public EntityReferenceNode(d ownerDoc, String name) {
        super(ownerDoc);
        this.nodeName = name;
        super.Y(true);

        d0(true);
    }

    /**
     * Returns a clone of this node with its read-only state set.
     */
    @Override
    public Node cloneNode(boolean deep) {
        EntityReferenceNode er = (EntityReferenceNode) super.cloneNode(deep);

        // Applies l0(true, deep) to the clone, so a deep clone also reaches every child through
        // l0.
        er.l0(true, deep);

        return er;
    }

        /** Returns the entity reference's base URI. */
        @Override
        public String getBaseURI() {

            if (h0())
                m0();

            // With no explicit base URI, the declared entity of the same name supplies it. The
            // result is null when there is no doctype, no entity map or no such entity.
            if (baseUri == null) {
                DocumentType doctype = getOwnerDocument().getDoctype();

                if (doctype == null) {
                    return null;
                }
                NamedNodeMap entities = doctype.getEntities();
                if (entities == null) {
                    return null;
                }

                // The cast expects EntityNodeImpl entries; any other node type throws
                // ClassCastException.
                EntityNodeImpl entDecl = (EntityNodeImpl)entities.getNamedItem(getNodeName());
                if (entDecl == null) {
                    return null;
                }

                return  entDecl.getBaseURI();
            } else {
                // A non-empty stored URI is reparsed with the Xerces URI class and returned in its
                // string form, or null if malformed. An empty string is returned as stored.
                if (baseUri != null &&
                    baseUri.length() != 0 ) {
                       try {return new URI( baseUri ).toString();}
                       catch (URI.MalformedURIException e) {
                            return null;
                       }
                 }
            }
            return baseUri;
        }


        /** Returns the name of the referenced entity. */
        @Override
        public String getNodeName() {
            if (h0())
                m0();

            return nodeName;
        }

        /** Constant returned by getNodeType. */
        @Override
        public short getNodeType() {
            return EntityReference.ENTITY_REFERENCE_NODE;
        }


        /** Sets the read-only state, expanding and updating the children when deep. */
        @Override
        public void l0(boolean readOnly, boolean deep) {

            if (h0())
                m0();

            // In deep mode, x0() runs first when e0() is true, so children copied from the entity
            // are included in the walk.
            if (deep) {
                if (e0())
                    x0();

                // Passes deep = true to each child, so the whole subtree receives the same
                // readOnly value.
                for (DomChildNode kid = this.f; kid != null; kid = kid.nextSibling) {
                    kid.l0(readOnly, true);
                }
            }
            // This node is handled last, after its children.
            Y(readOnly);
        }

        @Override
        public void x0() {
            // d0(false) runs before anything else. Without a doctype, an entity map or a matching
            // entity, nothing else changes.
            d0(false);
            DocumentType doctype = getOwnerDocument().getDoctype();

            if (doctype != null) {
            NamedNodeMap entities = doctype.getEntities();
            if (entities != null) {

            // Find entity with the same name
            EntityNodeImpl entNode =
                (EntityNodeImpl)entities.getNamedItem(getNodeName());
            if (entNode == null) return;

            // Y(false) precedes the inserts, and l0(true, true) follows them over the whole
            // subtree.
            Y(false);
            for (Node ch = entNode.getFirstChild(); ch != null;
                 ch = ch.getNextSibling()) {
                Node moreCh = ch.cloneNode(true);
                // A null reference child appends, so the cloned children keep the entity's order.
                insertBefore(moreCh, null);
            }
            l0(true, true);
            }
        }
        }

    /**
     * Returns the concatenated values of the text and entity reference children,
     * expanding the children first if needed; null if another kind of child is present.
     */
    public String getExpandedText() {
      // Expands first when e0() is true. Text "a", a reference expanding to "b" and text "c" give
      // "abc". No children give "", and any other child type gives null.
      if (e0())
            x0();
        org.apache.xerces.dom.i child = this.f;
        String value;
        if (child != null) {
            int type = child.getNodeType();

            if (type == Node.ENTITY_REFERENCE_NODE) {
                value = ((EntityReferenceNode)child).getExpandedText();
            }
            else if (type == Node.TEXT_NODE) {
                value = child.getNodeValue();
            }
            else {
                return null;
            }

            if (child.nextSibling == null) {
                // A single child's value is returned without building a buffer.
                return value;
            }
            StringBuffer sb = new StringBuffer(value);

            for (DomChildNode next = child.nextSibling; next != null;
                    next = next.nextSibling) {
                int typeChild = next.getNodeType();
                if (typeChild == Node.ENTITY_REFERENCE_NODE)
                    value = ((EntityReferenceNode)next).getExpandedText();
                else if (typeChild == Node.TEXT_NODE)
                    value = next.getNodeValue();
                else {
                    return null;
                }
                sb.append(value);
            }

            return sb.toString();
        }
        else {
            return "";
        }
    }


    public void setBaseUri(String uri) {

        if (h0())
            m0();

        // Stored as given; getBaseURI reparses it on every read.
        baseUri=uri;
    }

    /** The name of the referenced entity. */
    public String nodeName;

    /** Base URI */
    public String baseUri;
}
