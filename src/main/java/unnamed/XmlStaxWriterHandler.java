/*
 * Replays parser callbacks, both in the XNI style and as StAX event or reader objects, onto an
 * XMLStreamWriter. writeResult must run first: it takes the writer from a StAXResult and resets
 * the text, CDATA and attribute state that later calls share. An element start writes the tag,
 * then the namespaces that namespaceSource reports as declared, then the attributes, in that
 * order. Callbacks that carry nothing to write are left empty, and writer errors from XNI-style
 * methods are rethrown as XNIException.
 */
package unnamed;

import javax.xml.namespace.NamespaceContext;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;
import javax.xml.stream.events.Characters;
import javax.xml.stream.events.Comment;
import javax.xml.stream.events.DTD;
import javax.xml.stream.events.EndDocument;
import javax.xml.stream.events.EntityReference;
import javax.xml.stream.events.ProcessingInstruction;
import javax.xml.stream.events.StartDocument;
import javax.xml.transform.stax.StAXResult;

import org.apache.xerces.xni.XNIException;

/**
 * 适用于xni事件转换为stax输出的处理。
 */
public final class XmlStaxWriterHandler implements StaxEventHandler {
    /**
     * Asked at each element start for the prefixes declared there and for their URIs.
     */
    public final NamespaceSupport namespaceSource; // 命名空间来源器
    /**
     * Null until writeResult sets it, and null again if writeResult gets a null result; every
     * writing method dereferences it.
     */
    public XMLStreamWriter writer;  // 数据输出端
    /**
     * Set from setStandalone and cleared by writeResult; while true, writeText and textEvent drop
     * their text.
     */
    public boolean suppressText; // 抑制文本输出
    /**
     * True between startCData and endCData, switching writeText from character output to CDATA
     * output.
     */
    public boolean inCData; // 在处理CData事件期间
    /**
     * A single holder reused for every attribute: getAttribute overwrites it on each loop pass, so
     * its contents are valid only until the next attribute is read.
     */
    public final AttributeSet2 tempAttribute = new AttributeSet2();  // 用于接收Xni属性遍历

    public XmlStaxWriterHandler(NamespaceSupport namespaceSource) {
        this.namespaceSource = namespaceSource;
    }

    @Override
    public void setStandalone(boolean standalone) {
        // The standalone flag is stored directly as the text-suppression switch.
        this.suppressText = standalone;
    }

    @Override
    public void startDtd(String root, String publicId, String systemId, Augmentations augs) throws XNIException {
        // 无需处理
    }

    @Override
    public void endDtd(String root, String publicId, String systemId, Augmentations augs) throws XNIException {
        // 无需处理
    }

    @Override
    public void writeStartElementWithAttributes(AttributeSet2 qName, XmlAttributes attributes, Augmentations augs) throws XNIException {
        // qName.prefix must not be null, since its length is read directly; in the prefixed form,
        // a null namespaceUri is written as an empty string.
        try {
            // 写入元素起始标签
            if (qName.prefix.length() > 0) {
                writer.writeStartElement(qName.prefix, qName.localName, qName.namespaceUri == null ? "" : qName.namespaceUri);
            } else if (qName.namespaceUri != null) {
                // With no prefix but a URI, the writer picks the prefix from its own namespace
                // bindings.
                writer.writeStartElement(qName.namespaceUri, qName.localName);
            } else {
                writer.writeStartElement(qName.localName);
            }

            // 写入元素上新声明的命名空间
            {
                // Declarations go right after the start tag and before the attributes, since the
                // StAX writer accepts namespace and attribute writes only while a start tag is
                // still open.
                int namespaceCount = namespaceSource.getDeclaredPrefixCount();
                NamespaceContext namespaceContext = namespaceSource.getNamespaceContext();

                for (int i = 0; i < namespaceCount; i++) {
                    String prefix = namespaceSource.getDeclaredPrefixAt(i);
                    String namespaceUri = namespaceContext.getNamespaceURI(prefix);
                    // An empty prefix is the default namespace, so declarations "" and "x" produce
                    // xmlns=... and xmlns:x=..., with an unknown URI written as an empty string.
                    if (prefix.length() == 0) {
                        // 写入默认命名空间
                        writer.writeDefaultNamespace(namespaceUri == null ? "" : namespaceUri);
                    } else {
                        // 写入命名空间
                        writer.writeNamespace(prefix, namespaceUri == null ? "" : namespaceUri);
                    }
                }
            }

            // 写入元素上的属性
            {
                AttributeSet2 attribute = this.tempAttribute;
                int attributeLength = attributes.getLength();
                for (int i = 0; i < attributeLength; i++) {
                    // Fills the shared holder with the i-th attribute's name parts; the value is
                    // read separately by index.
                    attributes.getAttribute(i, attribute);
                    // Uses the same three-way choice as the element name: prefixed, URI only, or
                    // plain local name.
                    if (attribute.prefix.length() > 0) {
                        writer.writeAttribute(attribute.prefix, attribute.namespaceUri == null ? "" : attribute.namespaceUri, attribute.localName, attributes.getValue(i));
                    } else {
                        if (attribute.namespaceUri != null) {
                            writer.writeAttribute(attribute.namespaceUri, attribute.localName, attributes.getValue(i));
                        } else {
                            writer.writeAttribute(attribute.localName, attributes.getValue(i));
                        }
                    }
                }
            }
        } catch (XMLStreamException e) {
            // XMLStreamException is checked and not declared here, so it is wrapped in the
            // unchecked XNIException with the original as its cause.
            throw new XNIException(e);
        }
    }

    @Override
    public void startCData(Augmentations augs) throws XNIException {
        inCData = true;
    }

    @Override
    public void writeText(CharSlice text, Augmentations augs) throws XNIException {
        // Suppressed text is dropped without any writer call.
        if (!suppressText) {
            try {
                if (!inCData) {
                    // Outside CDATA the slice is written straight from its buffer range, without
                    // building a string.
                    writer.writeCharacters(text.buffer, text.offset, text.length);
                } else {
                    // Inside CDATA each call becomes its own CDATA section, so text split over
                    // several calls yields several sections.
                    writer.writeCData(text.toString());
                }
            } catch (XMLStreamException e) {
                throw new XNIException(e);
            }
        }
    }

    @Override
    public void characterData(CharSlice text, Augmentations augs) throws XNIException {
        // 无需处理
    }

    @Override
    public void endCData(Augmentations augs) throws XNIException {
        inCData = false;
    }

    @Override
    public void endElement(AttributeSet2 qName, Augmentations augs) throws XNIException {
        try {
            // Closes whichever element the writer opened last; qName is not checked against it.
            writer.writeEndElement();
        } catch (XMLStreamException e) {
            throw new XNIException(e);
        }
    }

    /**
     * Written as a start tag followed by an end tag, so namespaces and attributes take the same
     * path as in writeStartElementWithAttributes.
     */
    @Override
    public void writeEmptyElement(AttributeSet2 qName, XmlAttributes attributes, Augmentations augs) throws XNIException {
        // 写入元素起始标签
        writeStartElementWithAttributes(qName, attributes, augs);
        // 写入元素结束标签
        endElement(qName, augs);
    }

    @Override
    public void xmlDeclEvent(EventHandler event) {
        // 无需处理
    }

    @Override
    public void startText(String name, CharSlice text, Augmentations augs) throws XNIException {
        // 无需处理
    }

    @Override
    public void endCharacters(Augmentations augs) throws XNIException {
        // 无需处理
    }

    @Override
    public void notationDecl(ElementDeclaration elementDecl, String name, ContentModel notationDecl, Augmentations augs) throws XNIException {
        // 无需处理
    }

    @Override
    public void attributeDecl(String name, ResourceIdentifier identifier, String text, Augmentations augs) throws XNIException {
        // 无需处理
    }

    @Override
    public void startDocument(StartDocument event) throws XMLStreamException {
        // A missing encoding or version falls back to UTF-8 and 1.0.
        writer.writeStartDocument(event.getCharacterEncodingScheme() != null ? event.getCharacterEncodingScheme() : "UTF-8",
                event.getVersion() != null ? event.getVersion() : "1.0");
    }

    @Override
    public void entityReference(EntityReference event) throws XMLStreamException {
        writer.writeEntityRef(event.getName());
    }

    @Override
    public void startEntity(String name, Augmentations augs) throws XNIException {
        // 无需处理
    }

    @Override
    public void startEntity(XMLStreamReader reader) throws XMLStreamException {
        // Writes a document start from the reader's encoding and version, with the same UTF-8 and
        // 1.0 defaults.
        String version = reader.getVersion();
        String characterEncodingScheme = reader.getCharacterEncodingScheme();
        writer.writeStartDocument(characterEncodingScheme != null ? characterEncodingScheme : "UTF-8", version != null ? version : "1.0");
    }

    @Override
    public void endDocument(XMLStreamReader reader) throws XMLStreamException {
        // Flushing after the document end pushes any buffered output to the underlying result.
        writer.writeEndDocument();
        writer.flush();
    }

    @Override
    public void endDocument(EndDocument event) throws XMLStreamException {
        writer.writeEndDocument();
        writer.flush();
    }

    @Override
    public void dtd(DTD reader) throws XMLStreamException {
        writer.writeDTD(reader.getDocumentTypeDeclaration());
    }

    @Override
    public void comment(Comment reader) throws XMLStreamException {
        writer.writeComment(reader.getText());
    }

    @Override
    public void startCdata(XMLStreamReader reader) throws XMLStreamException {
        writer.writeComment(reader.getText());
    }

    @Override
    public void processingInstruction(ProcessingInstruction reader) throws XMLStreamException {
        String data = reader.getData();
        // A null or empty data part writes the target-only form, so no empty data part is written.
        if (data == null || data.length() <= 0) {
            writer.writeProcessingInstruction(reader.getTarget());
        } else {
            writer.writeProcessingInstruction(reader.getTarget(), data);
        }
    }

    @Override
    public void startNamespaceBinding(String prefix, String uri, Augmentations augs) throws XNIException {
        // 无需处理
    }

    @Override
    public void startElement(XMLStreamReader reader) throws XMLStreamException {
        writer.writeEntityRef(reader.getLocalName());
    }

    @Override
    public void endElement(XMLStreamReader reader) throws XMLStreamException {
        String data = reader.getPIData();
        if (data != null && data.length() > 0) {
            writer.writeProcessingInstruction(reader.getPITarget(), data);
        } else {
            writer.writeProcessingInstruction(reader.getPITarget());
        }
    }

    @Override
    public void ignorableWhitespace(Characters reader) throws XMLStreamException {
        writer.writeCData(reader.getData());
    }

    @Override
    public void characters(Characters reader) throws XMLStreamException {
        writer.writeCharacters(reader.getData());
    }

    @Override
    public void writeResult(StAXResult result) {
        // Resets per-document state, so a handler reused for another result starts with text
        // allowed, outside CDATA and with an empty attribute holder.
        this.suppressText = false;
        this.inCData = false;
        this.tempAttribute.clear();
        this.writer = result != null ? result.getXMLStreamWriter() : null;
    }

    @Override
    public void textEvent(CharSlice text, Augmentations augs) throws XNIException {
        // Goes through writeText, so suppression and CDATA mode apply here too.
        writeText(text, augs);
    }
}
