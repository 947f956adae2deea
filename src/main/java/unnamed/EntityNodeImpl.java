package unnamed;

import org.apache.xerces.dom.ParentNode;
import org.apache.xerces.dom.d;
import org.w3c.dom.Entity;
import org.w3c.dom.Node;

/**
 * Entities store a reference to their name in nodeName
 *
 */
public class EntityNodeImpl extends ParentNode implements Entity {

    /** Notation name. */
    public String notationName;
    /** Nodes name. */
    public String nodeName;
    /** Public identifier. */
    public String publicId;
    /** System identifier. */
    public String systemId;
    /** Encoding. */
    public String xmlEncoding;
    /** Version. */
    public String xmlVersion;
    /** Input Encoding. */
    public String inputEncoding;
    /** Base URI */
    public String baseUri;

    /**
     * Stores the name in nodeName and calls Y(true) once the superclass has run.
     */
    public EntityNodeImpl(final d ownerDoc, final String name) {
        super(ownerDoc);
        nodeName = name;
        Y(true);
    }

    /**
     * NON-DOM: Set notation name of this entity
     */
    public void setNotationName(final String name) {
        // Every getter and setter here calls m0() whenever h0() is true, before it touches a
        // field.
        if (h0()) {
            m0();
        }
        notationName = name;
    }

    /**
     * NON-DOM: Set public id of this entity
     */
    public void setPublicId(final String value) {
        if (h0()) {
            m0();
        }
        publicId = value;
    }

    /**
     * NON-DOM: Set system id of this entity
     */
    public void setSystemId(final String value) {
        if (h0()) {
            m0();
        }
        systemId = value;
    }

    /**
     * NON-DOM: Sets encoding for this entity
     */
    public void setXmlEncoding(final String value) {
        if (h0()) {
            m0();
        }
        xmlEncoding = value;
    }

    /**
     * Clones the node and applies l0(true, deep) to the copy.
     */
    @Override
    public Node cloneNode(final boolean deep) {
        // Fields are copied by the superclass clone, then l0(true, deep) runs on the copy only.
        final EntityNodeImpl newentity = (EntityNodeImpl) super.cloneNode(deep);
        newentity.l0(true, deep);

        return newentity;
    }

    /** Falls back to the owner document's base URI when none is set. */
    @Override
    public String getBaseURI() {
        if (h0()) {
            m0();
        }
        // A base URI set here takes precedence over the one from the owner document.
        String uri = baseUri;
        if (baseUri == null) {
            d doc = (d)getOwnerDocument();
            uri = doc.getBaseURI();
        }
        return uri;
    }

    @Override
    public String getInputEncoding() {
        if (h0()) {
            m0();
        }
        return inputEncoding;
    }

    @Override
    public String getNodeName() {
        if (h0()) {
            m0();
        }
        return nodeName;
    }
    @Override
    public short getNodeType() {
        // The node type is fixed and does not change with the field values.
        return Node.ENTITY_NODE;
    }
    @Override
    public String getNotationName() {
        if (h0()) {
            m0();
        }
        return notationName;
    }
    @Override
    public String getPublicId() {
        if (h0()) {
            m0();
        }
        return publicId;
    }
    @Override
    public String getSystemId() {
        if (h0()) {
            m0();
        }
        return systemId;
    }

    @Override
    public String getXmlEncoding() {
        if (h0()) {
            m0();
        }
        return xmlEncoding;
    }

    @Override
    public String getXmlVersion() {
        if (h0()) {
            m0();
        }
        return xmlVersion;
    }

    /**
     * NON-DOM: set XML version.
     */
    public void setXmlVersion(final String version) {
        if (h0()) {
            m0();
        }
        xmlVersion = version;
    }

    /**
     * NON-DOM: set base URI.
     */
    public void setBaseUri(final String uri) {
        if (h0()) {
            m0();
        }
        baseUri = uri;
    }

    /**
     * NON-DOM: set input encoding.
     */
    public void setInputEncoding(final String enc) {
        if (h0()) {
            m0();
        }
        inputEncoding = enc;
    }
}
