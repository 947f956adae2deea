/*
 * Copies parser information onto an existing DOM tree instead of building new nodes. For each
 * event it takes the element from nodeSource. On a start event it sets type information on the
 * attributes already on that element and appends any further attributes the parser reports. On an
 * end event it sets the element's type information. Character and whitespace events append text
 * nodes. setDomResult must be called before any event: it picks the target document and decides
 * whether the typed path (domDocument) and raw PSVI storage (psviEnabled) are used. Many of the
 * other events have empty bodies.
 */
package unnamed;

import javax.xml.transform.dom.DOMResult;

import org.apache.xerces.dom.d;
import org.apache.xerces.xni.XNIException;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.ProcessingInstruction;
import org.w3c.dom.Text;

/**
 * A document handler that writes attributes, type information and text into an existing DOM tree.
 */
public final class DomTreeBuilder implements DomDocumentHandler {

    /**
     * The handler never walks the tree itself. Every start, end and character event acts on
     * whatever node this source returns, so the source has to be on the element that matches the
     * event.
     */
    public final ElementNodeSource nodeSource;
    /**
     * tracks Document info
     */
    public Document document;
    /**
     * The document as a Xerces document, or null if it is of another implementation.
     */
    public d domDocument;
    /**
     * Reused buffer that attrs.getName fills for each appended attribute. Its contents are only
     * valid until the next getName call, and every call on this handler shares it.
     */
    public final AttributeSet2 attributeName = new AttributeSet2();
    /**
     * Set by setDomResult when the document is a PsviDocument. When true, raw PSVI objects are
     * stored on attribute and element nodes, which then have to be PsviAttribute and ElementNode
     * instances.
     */
    public boolean psviEnabled;
    /**
     * When this flag is turned on, we ignore character events.
     */
    public boolean ignoreCharacters;

    public DomTreeBuilder(ElementNodeSource nodeSource) {
        this.nodeSource = nodeSource;
    }

    @Override
    public void setDocumentSource(DocumentSource documentSource) {
    }

    @Override
    public void doctypeDecl(String rootElement, String publicId, String systemId, Augmentations augs) throws XNIException {
    }

    @Override
    public void doctype(DocumentType doctype) throws XNIException {
    }

    @Override
    public void xmlDecl(String version, String encoding, String standalone, Augmentations augs) throws XNIException {
    }

    @Override
    public void processingInstruction(String target, CharSlice data, Augmentations augs)
            throws XNIException {
    }

    @Override
    public void textDecl(String version, String encoding, Augmentations augs)
            throws XNIException {
    }

    @Override
    public void startGeneralEntity(String entityName, ResourceIdentifier identifier, String encoding, Augmentations augs)
            throws XNIException {
    }

    @Override
    public void endDocument(Augmentations augs) throws XNIException {
    }

    /**
     * An element without content: handled as its start followed by its end.
     */
    @Override
    public void emptyElement(
            AttributeSet2 element, XmlAttributes attributes, Augmentations augs)
            throws XNIException {
        // Start runs before end, so default attributes exist before the element's own type is set.
        startElement(element, attributes, augs);
        endElement(element, augs);
    }

    @Override
    public void startElement(AttributeSet2 element, XmlAttributes attrs, Augmentations augs) throws XNIException {
        // The current node is cast to Element, so nodeSource has to be on an element node here.
        Element elementNode = (Element) nodeSource.getCurrentElement();
        NamedNodeMap map = elementNode.getAttributes();
        // The first loop pairs attrs index i with map.item(i), so the first attrCount parser
        // attributes are taken to match the DOM attributes in the same order. Example: the element
        // has 2 attributes and attrs has 3; indices 0 and 1 get type information, and index 2 is
        // appended below.
        int attrCount = map.getLength();
        d domimpl = domDocument;
        // Type information is only applied when the document is of type d. Otherwise this step is
        // skipped.
        if (domimpl != null) {
            // Element type information
            for (int i = 0; i < attrCount; i++) {
                // Requires every attribute node in the map to be of type a.
                org.apache.xerces.dom.a attr = (org.apache.xerces.dom.a) map.item(i);
                // Relies on getAugmentations(i) returning non-null for every index; the PSVI item
                // itself may be absent.
                AttributePsvi attrPSVI = (AttributePsvi) attrs.getAugmentations(i).getItem("ATTRIBUTE_PSVI");
                // When applyAttributePsvi reports an ID type, the attribute is registered as the
                // element's ID attribute.
                if (attrPSVI != null && applyAttributePsvi(attr, attrPSVI)) {
                    ((org.apache.xerces.dom.g) elementNode).setIdAttributeNode(attr, true);
                }
            }
        }
        // Augment element with default attributes
        int attrSpecified = attrs.getLength();
        // Extra attributes exist only when the parser reports more than the element already holds.
        // If the counts are equal or fewer, nothing is added.
        if (attrSpecified > attrCount) {
            // Without a d document, extra attributes are added as plain namespaced attributes with
            // no type or PSVI data.
            if (domimpl == null) {
                // no domdocument
                for (int i = attrCount; i < attrSpecified; i++) {
                    // Fills the shared buffer with the namespace, qualified name and local part of
                    // attribute i.
                    attrs.getName(i, attributeName);
                    elementNode.setAttributeNS(attributeName.namespaceUri, attributeName.qualifiedName, attrs.getValue(i));
                }
            } else {
                // domdocument
                for (int i = attrCount; i < attrSpecified; i++) {
                    // Same buffer fill; all three name parts are passed to the document's H0 call
                    // below.
                    attrs.getName(i, attributeName);
                    //Have to use NS to get a attribute with prefix, otherwise, there would have no way
                    // to distinguish between, say xmlns and xmlns:xmlns.
                    org.apache.xerces.dom.a attr = (org.apache.xerces.dom.a) domimpl.H0(attributeName.namespaceUri, attributeName.qualifiedName, attributeName.localPart);
                    // The value is set on the new node before it is attached to the element.
                    attr.setValue(attrs.getValue(i));
                    // setAttributeNodeNS replaces any attribute with the same namespace and local
                    // name.
                    elementNode.setAttributeNodeNS(attr);
                    // Each appended attribute gets the same PSVI and ID handling as the existing
                    // ones in the first loop.
                    AttributePsvi attrPSVI = (AttributePsvi) attrs.getAugmentations(i).getItem("ATTRIBUTE_PSVI");
                    if (attrPSVI != null && applyAttributePsvi(attr, attrPSVI)) {
                        ((org.apache.xerces.dom.g) elementNode).setIdAttributeNode(attr, true);
                    }

                    // mark the attribute as defaulted
                    attr.w0(false);
                }

            }
        }
    }

    /**
     * Sets the attribute's type and returns whether that type is an ID type.
     */
    public final boolean applyAttributePsvi(org.apache.xerces.dom.a attr, AttributePsvi attrPSVI) {
        // Raw PSVI is stored only when psviEnabled is set; the cast then requires the attribute to
        // implement PsviAttribute.
        if (psviEnabled){
            // add AttrPSVI information
            PsviAttribute attrNSImpl = (PsviAttribute)attr;
            attrNSImpl.setPsvi(attrPSVI);
        }
        // A member type takes precedence over the declared type.
        DomNodeLink memberType = attrPSVI.getMemberType();
        // With no member type, the code falls back to getType(). If that is also null, the
        // attribute is left untouched and false is returned.
        if (memberType == null) {
            // simple type
            TypeDefinition simpleType = attrPSVI.getType();
            if (simpleType != null) {
                attr.x0(simpleType);
                // The type object is cast to DomElement to ask whether it is an ID type.
                return ((DomElement) simpleType).isIdType();
            }
        } else {
            attr.x0(memberType);
            return ((DomElement) memberType).isIdType();
        }
        return false;
    }

    @Override
    public void endElement(AttributeSet2 element, Augmentations augs) throws XNIException {
        // Element type information is only written when augmentations are present and the document
        // is of type d.
        Node elem = nodeSource.getCurrentElement();
        if (augs != null && domDocument != null) {
            ExerciseDataSource3 elementPSVI = (ExerciseDataSource3) augs.getItem("ELEMENT_PSVI");
            if (elementPSVI != null) {
                if (psviEnabled) {
                    ElementNode elementNSImpl = (ElementNode) elem;
                    elementNSImpl.copyFrom(elementPSVI);
                }
                // As for attributes, the member type is preferred and the declared type is the
                // fallback. Both may be null, and null is then passed on unchanged.
                TypeDefinition declPSVI = elementPSVI.getMemberType();
                if (declPSVI == null) {
                    declPSVI = elementPSVI.getType();
                }
                ((org.apache.xerces.dom.h) elem).I0(declPSVI);

            }
        }
    }

    @Override
    public void ignorableWhitespace(CharSlice text, Augmentations augs) throws XNIException {
        // Whitespace is treated exactly like text, so it is appended as a text node unless
        // ignoreCharacters is set.
        characters(text, augs);
    }

    @Override
    public void startCdata(Augmentations augs) throws XNIException {
    }

    @Override
    public void startDocument(ElementDeclaration locator, String encoding, ContentModel context, Augmentations augs)
            throws XNIException {
    }

    @Override
    public void textNode(Text text) throws XNIException {
    }

    @Override
    public void cdata(CDATASection cdata) throws XNIException {
    }

    @Override
    public void endCdata(Augmentations augs) throws XNIException {
    }

    @Override
    public void endGeneralEntity(String name, Augmentations augs) throws XNIException {
    }

    @Override
    public void processingInstructionNode(ProcessingInstruction pi) throws XNIException {
    }

    @Override
    public void characters(CharSlice text, Augmentations augs) throws XNIException {
        // Relies on setDomResult having set a non-null document; the text is copied through
        // toString into a new text node.
        if (!ignoreCharacters) {
            ((Element) nodeSource.getCurrentElement()).appendChild(document.createTextNode(text.toString()));
        }
    }

    @Override
    public void comment(CharSlice text, Augmentations augs) throws XNIException {
    }

    @Override
    public void commentNode(Comment comment) throws XNIException {
    }

    @Override
    public void setIgnoreCharacters(boolean ignore) {
        // Stays in effect until changed again or until setDomResult resets it to false.
        ignoreCharacters = ignore;
    }

    @Override
    public void setDomResult(DOMResult dom) {
        // reset fields
        ignoreCharacters = false;
        // Both flags are reset on each new result, so settings from an earlier target never carry
        // over.
        psviEnabled = false;
        // get document
        if (dom == null) {
            // A null result clears both document references.
            document = null;
            domDocument = null;
            return;
        }
        Node dr = dom.getNode();
        Document doc;
        // If the result node is the document itself it is used directly; any other node
        // contributes its owner document.
        if (dr.getNodeType() == Node.DOCUMENT_NODE) {
            doc = (Document) dr;
        } else {
            doc = dr.getOwnerDocument();
        }
        document = doc;
        // Set only when the document is of type d; every type-information step checks this field.
        domDocument = doc instanceof d
                ? (d) doc : null;
        // PSVI storage follows the document's own type and is not set separately.
        psviEnabled = doc instanceof PsviDocument;
    }
}
