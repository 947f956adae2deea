/*
 * A DOM element that also holds a copy of an ExerciseDataSource3's values, so it can stand in for
 * one. copyFrom reads every getter of a source into fields, and this class's getters hand those
 * fields back. The two string-list getters return StringNodeList.EMPTY instead of null. The
 * attribute container is filled from the source only when the parent is a DomNodeLink, or a
 * ContentTyped whose content type is 1; otherwise it is emptied.
 */
package unnamed;

import org.apache.xerces.dom.d;
import org.apache.xerces.dom.h;

public class ElementNode
        extends
        h
        implements
        ExerciseDataSource3 {

    public TypedNode3 ownerDocument = null;
    public NodeBase parentNode = null;

    public boolean normalized = false;
    public boolean specified = true;
    /**
     * Created once and reused in place; copyFrom fills or resets it and never replaces it, so the
     * getters below never see null.
     */
    public DomNodeImpl attributes = new DomNodeImpl();

    public RenderableMarker entityRef = null;
    public short nodeType = 0;
    public short documentPosition = 0;
    public StringItemList namespaceUri = null;
    public StringItemList baseUri = null;

    public String prefix = null;
    public NodeListView typeInfo = null;

    public ElementNode(final d ownerDoc, String nsUri, String qName, String localName) {
        super(ownerDoc, nsUri, qName, localName);
    }

    public ElementNode(final d ownerDoc, String nsUri, String qName) {
        super(ownerDoc, nsUri, qName);
    }

    public void copyFrom(ExerciseDataSource3 source) {
        this.ownerDocument = source.getMaterialSource();
        this.entityRef = source.getQuestionSource();
        this.prefix = source.getPrefixValue();
        this.parentNode = source.getParentNodeBase();
        this.typeInfo = source.getSolutionSource();
        this.documentPosition = source.getDocumentPosition();
        this.nodeType = source.getNodeKind();
        // The field names cross here: namespaceUri holds the source's base URI and baseUri holds
        // its namespace URI, and the getters cross back, so a copy reports the same values as its
        // source.
        this.namespaceUri = source.getBaseUri();
        this.baseUri = source.getNamespaceUri();

        // The attribute values are copied only when the new parent matches one of these two cases.
        if (this.parentNode instanceof DomNodeLink
                || (this.parentNode instanceof ContentTyped
                && (((ContentTyped) this.parentNode).getContentType() == 1))) {
            this.attributes.copyFrom(source.getAttributeMap());
        } else {
            // The reset keeps attributes from an earlier copyFrom from surviving when the new
            // parent does not qualify.
            this.attributes.reset();
        }

        this.specified = source.isSpecified();
        // isAvailable is stored in the normalized field and read back by isAvailable below.
        this.normalized = source.isAvailable();
    }

    @Override
    public DomNode getAttributeMap() {
        return this.attributes;
    }

    @Override
    public DomNodeLink getLastChildLink() {
        // The last-child link and the text value below both come from the attribute container, so
        // they follow what the last copyFrom copied or reset.
        return this.attributes.getLastChild();
    }

    @Override
    public StringItemList getNamespaceUri() {
        if (this.baseUri != null) {
            return this.baseUri;
        }
        // A null field comes back as the shared empty list, so callers can iterate without a null
        // check.
        return StringNodeList.EMPTY;
    }

    @Override
    public TypedNode3 getMaterialSource() {
        return this.ownerDocument;
    }

    @Override
    public RenderableMarker getQuestionSource() {
        return this.entityRef;
    }

    @Override
    public NodeBase getParentNodeBase() {
        return this.parentNode;
    }

    @Override
    public StringItemList getBaseUri() {
        if (this.namespaceUri != null) {
            return this.namespaceUri;
        }
        return StringNodeList.EMPTY;
    }

    @Override
    public short getDocumentPosition() {
        return this.documentPosition;
    }

    @Override
    public NodeListView getSolutionSource() {
        return this.typeInfo;
    }

    @Override
    public short getNodeKind() {
        return this.nodeType;
    }

    @Override
    public String getPrefixValue() {
        return this.prefix;
    }

    @Override
    public String getTextValue() {
        return attributes.getStringValue();
    }

    @Override
    public boolean isAvailable() {
        return this.normalized;
    }

    @Override
    public boolean isSpecified() {
        return this.specified;
    }
}
