/*
 * Adapts SAX content events into calls on an XmlPipeline, so a SAX parser can feed the pipeline
 * whose document getDocument returns. Names become AttributeSet2 values, attributes go into the
 * reused AttributeBuilder, and character data goes into the reused CharSlice, while a
 * NamespaceStack tracks prefix scopes. init must run before any event, since the pipeline and the
 * namespace binder are null until then. Errors from the pipeline come back as SAXException or
 * SAXParseException.
 */
package unnamed;

import org.apache.xerces.xni.XNIException;
import org.apache.xerces.xni.parser.XMLParseException;
import org.w3c.dom.Document;
import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.LocatorImpl;

public final class SaxToXniBridge implements ContentHandler {

    public NamespaceBinder namespaceBinder;
    /**
     * When true, names and URIs are kept as given; when false, they are interned through the
     * namespace binder. In both cases an empty URI becomes null.
     */
    public boolean useNamespaceUris;
    /**
     * When false, startElement adds each namespace declaration of the current scope as an extra
     * attribute.
     */
    public boolean namespacePrefixes;

    public final DocumentLocatorHolder locatorHolder;
    public final AttributeSet2 elementName;

    public NamespaceStack namespaces;
    public XmlPipeline xniPipeline;

    /**
     * True when the next startElement must push its own namespace context. startPrefixMapping
     * clears it after pushing, so an element with declarations still gets exactly one context,
     * which endElement pops.
     */
    public boolean documentStarted;

    /**
     * Reused for every element; fillAttributes empties it before filling.
     */
    public final AttributeBuilder attributeBuilder;
    public final AttributeSet2 attributeInfo;

    public final CharSlice charBuffer;
    /**
     * Scratch space for building the raw names of prefixed namespace declarations.
     */
    public final TextBuffer textBuffer;

    public SaxToXniBridge() {
        this.locatorHolder = new DocumentLocatorHolder();
        this.namespaces = new NamespaceStack();

        this.namespacePrefixes = false;
        this.useNamespaceUris = false;

        this.elementName = new AttributeSet2();
        this.attributeInfo = new AttributeSet2();
        this.attributeBuilder = new AttributeBuilder();

        this.charBuffer = new CharSlice();
        this.textBuffer = new TextBuffer();
    }

    /**
     * A nested SAXException is rethrown unchanged and any other nested exception is wrapped.
     * Without a nested exception, only the message is kept.
     */
    public static void rethrowXni(XNIException exception) throws SAXException {
        Exception nested = exception.getException();
        if (nested == null) {
            throw new SAXException(exception.getMessage());
        }
        if (nested instanceof SAXException) {
            throw (SAXException) nested;
        }
        throw new SAXException(nested);
    }

    public static void rethrowParseException(XMLParseException exception) throws SAXException {
        Exception nested = exception.getException();
        if (nested != null) {
            if (nested instanceof SAXException) {
                throw (SAXException) nested;
            }
            throw new SAXException(nested);
        }
        // With no nested cause, the position from the parse exception is copied into a locator, so
        // SAX callers still see the public id, expanded system id, line and column.
        LocatorImpl locator = new LocatorImpl();
        locator.setPublicId(exception.getPublicId());
        locator.setSystemId(exception.getExpandedSystemId());
        locator.setLineNumber(exception.getLineNumber());
        locator.setColumnNumber(exception.getColumnNumber());
        throw new SAXParseException(exception.getMessage(), locator);
    }

    /**
     * Reads the first count prefixes declared in the current namespace context and appends each as
     * an attribute. In the argument order fillElementName uses, XMLNS takes the prefix slot and
     * the declared prefix takes the local slot, so prefix p becomes raw name XMLNS + ':' + p. The
     * default declaration puts XMLNS in the local slot with an empty prefix. A null URI becomes an
     * empty value.
     */
    public final void addNamespaceDecls(int count) {
        for (int i = 0; i < count; i++) {
            String prefix = this.namespaces.getDeclaredPrefixAt(i);
            String uri = this.namespaces.getUri(prefix);

            String localPart;
            String rawName;
            if (prefix.length() > 0) {
                localPart = XmlConstants.XMLNS;
                this.textBuffer.clear();
                this.textBuffer.appendString(localPart);
                this.textBuffer.appendChar(':');
                this.textBuffer.appendString(prefix);
                rawName = this.namespaceBinder.internChars(
                        this.textBuffer.buffer,
                        this.textBuffer.offset,
                        this.textBuffer.length);
            } else {
                localPart = XmlConstants.EMPTY;
                prefix = XmlConstants.XMLNS;
                rawName = prefix;
            }

            this.attributeInfo.setValues(localPart, prefix, rawName, ContentModel.DEFAULT);
            this.attributeBuilder.appendAttribute(
                    this.attributeInfo,
                    XmlConstants.CDATA,
                    uri != null ? uri : XmlConstants.EMPTY);
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        try {
            this.charBuffer.setRange(ch, start, length);
            this.xniPipeline.characters(this.charBuffer, null);
        } catch (XMLParseException e) {
            rethrowParseException(e);
        } catch (XNIException e) {
            rethrowXni(e);
        }
    }

    /**
     * When SAX gives no local name, the part of the raw name after the colon is used, and the
     * prefix always comes from the raw name. For example, raw name x:item with no local name gives
     * prefix x and local part item. The namespace URI is taken as given and never derived from the
     * prefix.
     */
    public final void fillElementName(AttributeSet2 target, String uri, String localName, String rawName) {
        String namespaceUri = null;
        String localPart;
        String qName;

        if (!this.useNamespaceUris) {
            if (uri != null && uri.length() > 0) {
                namespaceUri = this.namespaceBinder.intern(uri);
            }
            localPart = localName != null ? this.namespaceBinder.intern(localName) : XmlConstants.EMPTY;
            qName = rawName != null ? this.namespaceBinder.intern(rawName) : XmlConstants.EMPTY;
        } else {
            namespaceUri = (uri != null && uri.length() == 0) ? null : uri;
            localPart = localName != null ? localName : XmlConstants.EMPTY;
            qName = rawName != null ? rawName : XmlConstants.EMPTY;
        }

        String prefix;
        int colon = qName.indexOf(':');
        if (colon == -1) {
            prefix = XmlConstants.EMPTY;
            // The identity test matches the EMPTY constant assigned above when no local name was
            // given.
            if (localPart == XmlConstants.EMPTY) {
                localPart = qName;
            }
        } else {
            prefix = this.namespaceBinder.intern(qName.substring(0, colon));
            if (localPart == XmlConstants.EMPTY) {
                localPart = this.namespaceBinder.intern(qName.substring(colon + 1));
            }
        }

        target.setValues(prefix, localPart, qName, namespaceUri);
    }

    public final void fillAttributes(Attributes attributes) {
        this.attributeBuilder.removeAllAttributes();

        int length = attributes.getLength();
        for (int i = 0; i < length; i++) {
            String uri = attributes.getURI(i);
            String localName = attributes.getLocalName(i);
            String rawName = attributes.getQName(i);
            fillElementName(
                    this.attributeInfo,
                    uri,
                    localName,
                    rawName);

            String type = attributes.getType(i);
            this.attributeBuilder.addAttribute(
                    this.attributeInfo,
                    type != null ? type : XmlConstants.CDATA,
                    attributes.getValue(i));
            // Index i matches the attribute just added because the builder was emptied at the
            // start.
            this.attributeBuilder.setSpecified(i, true);
        }
    }

    @Override
    public void endDocument() throws SAXException {
        this.locatorHolder.setLocator(null);
        try {
            this.xniPipeline.endDocument(null);
        } catch (XMLParseException e) {
            rethrowParseException(e);
        } catch (XNIException e) {
            rethrowXni(e);
        }
    }

    @Override
    public void endElement(String uri, String localName, String rawName) throws SAXException {
        fillElementName(this.elementName, uri, localName, rawName);
        try {
            this.xniPipeline.endElement(this.elementName, null);
        } catch (XMLParseException e) {
            rethrowParseException(e);
        } catch (XNIException e) {
            rethrowXni(e);
        } finally {
            // Popping in finally keeps the stack balanced with the one context pushed per element,
            // even when the pipeline throws.
            this.namespaces.popContext();
        }
    }

    /**
     * Nothing to do here, because endElement already pops the element's context.
     */
    @Override
    public void endPrefixMapping(String prefix) throws SAXException {
    }

    public Document getDocument() {
        return this.xniPipeline.getDocument();
    }

    public void init(XmlPipeline xniPipeline, NamespaceBinder namespaceBinder, boolean namespacePrefixes, boolean useUris) {
        this.xniPipeline = xniPipeline;
        this.namespaceBinder = namespaceBinder;
        this.namespacePrefixes = namespacePrefixes;
        this.useNamespaceUris = useUris;
    }

    @Override
    public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
        try {
            this.charBuffer.setRange(ch, start, length);
            this.xniPipeline.ignorableWhitespace(this.charBuffer, null);
        } catch (XMLParseException e) {
            rethrowParseException(e);
        } catch (XNIException e) {
            rethrowXni(e);
        }
    }

    @Override
    public void processingInstruction(String target, String data) throws SAXException {
        try {
            // The data string is copied to a char array so it can be passed as a CharSlice like
            // ordinary text.
            this.charBuffer.setRange(data.toCharArray(), 0, data.length());
            this.xniPipeline.processingInstruction(target, this.charBuffer, null);
        } catch (XMLParseException e) {
            rethrowParseException(e);
        } catch (XNIException e) {
            rethrowXni(e);
        }
    }

    @Override
    public void setDocumentLocator(Locator locator) {
        this.locatorHolder.setLocator(locator);
    }

    @Override
    public void skippedEntity(String name) throws SAXException {
    }

    @Override
    public void startDocument() throws SAXException {
        this.documentStarted = true;
        // The stack is emptied and the flag set, so the root element pushes the first context.
        this.namespaces.reset();
        try {
            this.xniPipeline.startDocument(this.locatorHolder, null, this.namespaces, null);
        } catch (XMLParseException e) {
            rethrowParseException(e);
        } catch (XNIException e) {
            rethrowXni(e);
        }
    }

    @Override
    public void startElement(String uri, String localName, String rawName, Attributes attributes) throws SAXException {
        if (this.documentStarted) {
            this.namespaces.pushContext();
        }
        this.documentStarted = true;

        fillElementName(this.elementName, uri, localName, rawName);
        fillAttributes(attributes);

        // Declarations reported through startPrefixMapping are turned into attributes only when
        // namespacePrefixes is off.
        if (!this.namespacePrefixes) {
            int count = this.namespaces.getDeclaredPrefixCount();
            if (count > 0) {
                addNamespaceDecls(count);
            }
        }

        try {
            this.xniPipeline.startElement(this.elementName, this.attributeBuilder, null);
        } catch (XMLParseException e) {
            rethrowParseException(e);
        } catch (XNIException e) {
            rethrowXni(e);
        }
    }

    @Override
    public void startPrefixMapping(String prefix, String uri) throws SAXException {
        // Only the first mapping before an element pushes a context; later mappings for the same
        // element are declared into it.
        if (this.documentStarted) {
            this.documentStarted = false;
            this.namespaces.pushContext();
        }

        if (!this.useNamespaceUris) {
            prefix = prefix != null ? this.namespaceBinder.intern(prefix) : XmlConstants.EMPTY;
            uri = (uri != null && uri.length() > 0) ? this.namespaceBinder.intern(uri) : null;
        } else {
            prefix = prefix != null ? prefix : XmlConstants.EMPTY;
            uri = (uri != null && uri.length() == 0) ? null : uri;
        }

        this.namespaces.declarePrefix(prefix, uri);
    }
}
