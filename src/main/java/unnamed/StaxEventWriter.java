/*
 * Converts document events into StAX events and adds them to an XMLEventWriter taken from a
 * StAXResult. writeResult must run first, because it sets the writer that every writing method
 * uses without a null check, and it also resets the text flags. Element events reuse the event
 * that eventSource currently holds where allowed; otherwise they are built from the qualified
 * name, the attributes and the namespaces that NamespaceSupport reports as declared. Text goes out
 * as CDATA or as plain characters according to the CDATA flag, and most declaration callbacks are
 * dropped.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import javax.xml.namespace.NamespaceContext;
import javax.xml.stream.XMLEventFactory;
import javax.xml.stream.XMLEventWriter;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.events.Characters;
import javax.xml.stream.events.Comment;
import javax.xml.stream.events.DTD;
import javax.xml.stream.events.EndDocument;
import javax.xml.stream.events.EntityReference;
import javax.xml.stream.events.ProcessingInstruction;
import javax.xml.stream.events.StartDocument;
import javax.xml.stream.events.XMLEvent;
import javax.xml.transform.stax.StAXResult;

import org.apache.xerces.xni.XNIException;

public final class StaxEventWriter implements StaxEventHandler {
    /**
     * Null until writeResult runs, and null again if writeResult is given a null result.
     */
    public XMLEventWriter writer;
    public final XMLEventFactory eventFactory;
    /**
     * When true, CharSlice text from writeCharacterData and characterData is dropped; ready-made
     * Characters events passed to characters are still written.
     */
    public boolean ignoringCharacters;
    /**
     * True between startCdataSection and endCdataSection, so text arriving in between is emitted
     * as a CDATA event.
     */
    public boolean inCdata;
    public final EventAllocator eventSource;
    /**
     * A single name buffer that AttributeIterator refills for each attribute; each attribute event
     * takes its strings out at once, so overwriting the buffer on the next call is harmless.
     */
    public final AttributeSet2 currentQName = new AttributeSet2();
    public final NamespaceSupport namespaces;

    /**
     * Shared iterator with no elements, returned when an element has no attributes or no declared
     * namespaces, so no per-element iterator is allocated.
     */
    public static final Iterator EMPTY_ITERATOR = new Iterator() {
        @Override
        public boolean hasNext() {
            return false;
        }

        @Override
        public Object next() {
            throw new NoSuchElementException();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }
    };

    public StaxEventWriter(EventAllocator eventSource, NamespaceSupport namespaces) {
        this.eventSource = eventSource;
        this.namespaces = namespaces;
        this.eventFactory = XMLEventFactory.newInstance();
    }

    @Override
    public void writeCharacterData(CharSlice text, Augmentations augs) throws XNIException {
        // XMLStreamException is wrapped in XNIException because this method declares only
        // XNIException.
        if (!ignoringCharacters) {
            try {
                writer.add(inCdata ?
                        eventFactory.createCData(text.toString()) :
                        eventFactory.createCharacters(text.toString()));
            }
            catch (XMLStreamException se) {
                throw new XNIException(se);
            }
        }
    }

    @Override
    public void characterData(CharSlice text, Augmentations augs) throws XNIException {
        writeCharacterData(text, augs);
    }

    @Override
    public void processingInstruction(ProcessingInstruction pi) throws XMLStreamException {
        // Ready-made StAX events are passed straight to the writer, so the text flags have no
        // effect on them.
        writer.add(pi);
    }

    @Override
    public void startDocument(StartDocument start) throws XMLStreamException {
        writer.add(start);
    }

    @Override
    public void endDocument(EndDocument end) throws XMLStreamException {
        writer.add(end);
        // Flushing once the document ends pushes buffered events to the underlying output;
        // endEntity flushes the same way.
        writer.flush();
    }

    @Override
    public void dtd(DTD dtd) throws XMLStreamException {
        writer.add(dtd);
    }

    @Override
    public void comment(Comment comment) throws XMLStreamException {
        writer.add(comment);
    }

    @Override
    public void characters(Characters data) throws XMLStreamException {
        writer.add(data);
    }

    @Override
    public void ignorableWhitespace(Characters ws) throws XMLStreamException {
        writer.add(ws);
    }

    @Override
    public void startCdata(XMLStreamReader reader) throws XMLStreamException {
        writer.add(eventFactory.createComment(reader.getText()));
    }

    @Override
    public void startElement(XMLStreamReader reader) throws XMLStreamException {
        String name = reader.getLocalName();
        writer.add(eventFactory.createEntityReference(name, eventSource.getEntityDeclaration(name)));
    }

    @Override
    public void endElement(XMLStreamReader reader) throws XMLStreamException {
        String data = reader.getPIData();
        writer.add(eventFactory.createProcessingInstruction(
                reader.getPITarget(), data == null ? "" : data));
    }

    @Override
    public void entityReference(EntityReference entityRef) throws XMLStreamException {
        writer.add(entityRef);
    }

    @Override
    public void entityDecl(String name, ResourceIdentifier identifier, String encoding, Augmentations augs) throws XNIException {
        // ignore
    }

    @Override
    public void startEntity(XMLStreamReader reader) throws XMLStreamException {
        // A missing encoding becomes "UTF-8" and a missing version becomes "1.0", while the
        // standalone flag is taken as the reader reports it.
        String version = reader.getVersion();
        String encoding = reader.getCharacterEncodingScheme();
        boolean standalone = reader.standaloneSet();
        writer.add(eventFactory.createStartDocument(
                encoding == null ? "UTF-8" : encoding,
                version == null ? "1.0" : version,
                standalone));
    }

    @Override
    public void endEntity(XMLStreamReader reader) throws XMLStreamException {
        writer.add(eventFactory.createEndDocument());
        writer.flush();
    }

    @Override
    public void writeResult(StAXResult result) {
        this.ignoringCharacters = false;
        this.inCdata = false;
        // Resetting both flags lets one writer instance serve a new result without dropping text
        // or wrapping it in CDATA because of state left from an earlier run.
        this.writer = (result != null ? result.getXMLEventWriter() : null);
    }

    @Override
    public void ignorableText(CharSlice text, Augmentations augs) throws XNIException {
        // ignore
    }

    @Override
    public void notationDecl(String name, String encoding, Augmentations augs) throws XNIException {
        // ignore
    }

    @Override
    public void externalEntityDecl(String name, String encoding, String baseUri, Augmentations augs) throws XNIException {
        // ignore
    }

    @Override
    public void elementDecl(ElementDeclaration elemDecl, String str, ContentModel contentModel, Augmentations augs)
            throws XNIException {
        // ignore
    }

    @Override
    public void setStandalone(boolean b) {
        // setStandalone(true) makes writeCharacterData drop all CharSlice text until writeResult
        // clears the flag.
        this.ignoringCharacters = b;
    }

    @Override
    public void startDocumentFragment(Augmentations augs) throws XNIException {
        // ignore
    }

    @Override
    public void setDocumentSource(EventHandler source) {
        // ignore
    }

    @Override
    public void startGeneralEntity(String name, Augmentations augs) throws XNIException {
        // ignore
    }

    @Override
    public void unparsedEntityDecl(String name, String encoding, String baseUri, Augmentations augs) throws XNIException {
        // ignore
    }

    @Override
    public void textDecl(String version, CharSlice encoding, Augmentations augs) throws XNIException {
        // ignore
    }

    @Override
    public void startCdataSection(Augmentations augs) throws XNIException {
        this.inCdata = true;
    }

    @Override
    public void endCdataSection(Augmentations augs) throws XNIException {
        this.inCdata = false;
    }

    public final Iterator createAttributeIterator(XmlAttributes attrs, int offset) {
        // A count of zero or less gives the empty iterator; writeStartElement passes
        // attrs.getLength() as the count.
        return offset > 0 ? new AttributeIterator(attrs, offset) : EMPTY_ITERATOR;
    }

    public final Iterator createNamespaceIterator() {
        // The count comes from the prefixes NamespaceSupport reports as declared, read again for
        // every element that is written.
        final int offset = namespaces.getDeclaredPrefixCount();
        return offset > 0 ? new NamespaceIterator(offset) : EMPTY_ITERATOR;
    }

    @Override
    public void emptyElement(AttributeSet2 qname, XmlAttributes attrs, Augmentations augs) throws XNIException {
        // An empty element becomes a start event immediately followed by an end event, so the
        // output has no separate empty-element form.
        writeStartElement(qname, attrs, augs);
        closeElement(qname, augs);
    }

    @Override
    public void writeStartElement(AttributeSet2 qname, XmlAttributes attrs, Augmentations augs) throws XNIException {
        try {
            final int offset = attrs.getLength();
            // Only an element without attributes may reuse eventSource's current event. With
            // attributes, a new start event is always built, so an element with two attributes
            // gets an AttributeIterator of length 2 even when a current event exists.
            if (offset == 0) {
                final XMLEvent event = eventSource.getCurrentEvent();
                if (event != null) {
                    writer.add(event);
                    return;
                }
            }
            writer.add(eventFactory.createStartElement(
                    qname.prefix,
                    qname.uri != null ? qname.uri : "",
                    qname.localName,
                    createAttributeIterator(attrs, offset),
                    createNamespaceIterator(),
                    namespaces.getNamespaceContext()));
        }
        catch (XMLStreamException se) {
            throw new XNIException(se);
        }
    }

    @Override
    public void closeElement(AttributeSet2 qname, Augmentations augs) throws XNIException {
        try {
            // Any current event from eventSource is reused without checking attributes, since an
            // end element carries none.
            XMLEvent event = eventSource.getCurrentEvent();
            if (event != null) {
                writer.add(event);
                return;
            }
            writer.add(eventFactory.createEndElement(
                    qname.prefix,
                    qname.uri,
                    qname.localName,
                    createNamespaceIterator()));
        }
        catch (XMLStreamException se) {
            throw new XNIException(se);
        }
    }

    /**
     * Walks attributes from index 0 to length - 1, refilling the shared currentQName for each one
     * and building an attribute event whose namespace URI is never null.
     */
    public final class AttributeIterator implements Iterator {
        public XmlAttributes attrs;
        public int offset;
        public int length;

        public AttributeIterator(XmlAttributes attributes, int length) {
            this.attrs = attributes;
            this.offset = 0;
            this.length = length;
        }

        @Override
        public boolean hasNext() {
            if (offset < length) {
                return true;
            }
            // Dropping the reference once the iterator is exhausted releases the attribute list;
            // next checks hasNext first, so it throws NoSuchElementException before touching the
            // cleared field.
            attrs = null;
            return false;
        }

        @Override
        public Object next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            // The name and the value are both read at the current offset, and offset++ advances
            // only after getValue has used the old index, so they come from the same attribute.
            attrs.getName(offset, getCurrentQName(StaxEventWriter.this));
            return getEventFactory(StaxEventWriter.this).createAttribute(
                    getCurrentQName(StaxEventWriter.this).prefix,
                    getCurrentQName(StaxEventWriter.this).uri != null ? getCurrentQName(StaxEventWriter.this).uri : "",
                    getCurrentQName(StaxEventWriter.this).localName,
                    attrs.getValue(offset++));
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }

    }

    public final class NamespaceIterator implements Iterator {
        /**
         * The namespace context is captured when the iterator is constructed, that is, once per
         * element in createNamespaceIterator.
         */
        public NamespaceContext ctx = getNamespaces(StaxEventWriter.this).getNamespaceContext();

        public int offset = 0;

        public int length;

        public NamespaceIterator(int length) {
            this.length = length;
        }

        @Override
        public boolean hasNext() {
            if (offset < length) {
                return true;
            }
            ctx = null;
            return false;
        }

        @Override
        public Object next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            // prefix.length() is called below, so a declared prefix must never be null; an empty
            // prefix stands for the default namespace.
            String prefix = getNamespaces(StaxEventWriter.this).getDeclaredPrefixAt(offset++);
            final String ns = ctx.getNamespaceURI(prefix);
            // An empty prefix yields a default-namespace declaration and any other prefix a
            // prefixed one; an unbound prefix gets an empty URI instead of null.
            return prefix.length() == 0 ?
                    getEventFactory(StaxEventWriter.this).createNamespace(ns != null ? ns : "") :
                    getEventFactory(StaxEventWriter.this).createNamespace(prefix, ns != null ? ns : "");
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * These static accessors give the inner iterator classes access to the outer instance's fields
     * through StaxEventWriter.this.
     */
    public static XMLEventFactory getEventFactory(StaxEventWriter eventWriter) {
        return eventWriter.eventFactory;
    }

    public static AttributeSet2 getCurrentQName(StaxEventWriter eventWriter) {
        return eventWriter.currentQName;
    }

    public static NamespaceSupport getNamespaces(StaxEventWriter eventWriter) {
        return eventWriter.namespaces;
    }
}
