/*
 * Serializes DOM trees and SAX events as plain text: only text and CDATA content is printed, while
 * tags, attributes, comments and processing instructions print nothing. DOM input is walked
 * recursively through writeNode and writeElement, and SAX start and end events drive the same
 * frame handling through enterElementState and closeElement. The started flag makes openStartTag
 * run once, at the first element seen at document level. Closing an element back at document level
 * flushes the printer.
 */
package unnamed;

import java.io.IOException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.AttributeList;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class DomWriter extends MarkupSerializerBase {
    public DomWriter() {
        super(new SerializerFormat("text", null, false));
    }

    @Override
    public void writeElement(Element e) throws IOException {
        String name = e.getTagName();
        ElementFrame state = currentState();
        // Only the first element reached at document level opens output; after that, started is
        // true and later top-level elements skip this.
        if (atDocumentLevel() && !started)
            openStartTag(name);

        boolean preserve = state.preserveSpace;

        // Only elements with children push a frame; a childless element prints nothing and, inside
        // another element, just marks the enclosing frame as non-empty and following an element.
        if (e.hasChildNodes()) {
            enterElementState(null, null, name, preserve);
            for (Node child = e.getFirstChild(); child != null;
                 child = child.getNextSibling()) {
                writeNode(child);
            }
            closeElement(name);
        }
        else if (!atDocumentLevel()) {
            state.afterElement = true;
            state.empty = false;
        }
    }

    @Override
    public void writeNode(Node n) throws IOException {
        switch (n.getNodeType()) {
            case Node.CDATA_SECTION_NODE:
            case Node.TEXT_NODE:
                // Text or CDATA nodes with a null value print nothing.
                if (n.getNodeValue() == null) break;
                writeText(n.getNodeValue(), true);
                break;

            case Node.ELEMENT_NODE:
                writeElement((Element)n);
                break;

            case Node.DOCUMENT_NODE:
            case Node.DOCUMENT_FRAGMENT_NODE:
                for (Node child = n.getFirstChild(); child != null;
                     child = child.getNextSibling()) {
                    writeNode(child);
                }
                break;

            // Comments, processing instructions, entity references and every other node type are
            // skipped.
            default:
                break;
        }
    }

    public void writeText(String text, boolean escape) throws IOException {
        ElementFrame state = prepareContent();
        // CDATA section nodes come here too, so their content is printed as ordinary text, never
        // as a CDATA block.
        state.inCdata = false;
        state.cdataPending = false;
        printText(text, true, true);
    }

    public void closeElement(String name) throws IOException {
        currentState();
        ElementFrame state = leaveElementState();
        state.afterElement = true;
        state.empty = false;

        // When the outermost element closes, the printer is flushed so all buffered text reaches
        // the output.
        if (atDocumentLevel())
            printer.flush();
    }

    public void openStartTag(String name) throws IOException {
        // No tag is printed for the root; this only closes any pending DTD and writes the pre-root
        // content.
        printer.closeDtd();
        started = true;
        writePreRoot();
    }

    @Override
    public void startElement (String uri, String localName,
            String rawName, Attributes attributes)
    throws SAXException {
        // The qualified name is preferred, with the local name used when it is null; attributes
        // are dropped.
        startElement(rawName == null ? localName : rawName, null);
    }

    @Override
    public void endElement(String uri, String localName, String rawName)
    throws SAXException {
        endElement(rawName == null ? localName : rawName);
    }

    @Override
    public ElementFrame prepareContent() {
        ElementFrame state = currentState();

        // At document level the frame is returned untouched; inside an element it is marked
        // non-empty and not directly after a child element.
        if (!atDocumentLevel()) {
            if (state.empty) {
                state.empty = false;
            }
            state.afterElement = false;
        }

        return state;
    }

    @Override
    public void startElement(String name, AttributeList atts)
    throws SAXException {
        try {
            ElementFrame state = currentState();
            if (atDocumentLevel() && !started)
                openStartTag(name);

            enterElementState(null, null, name, state.preserveSpace);
        }
        catch (IOException e) {
            // The printer's IOException is wrapped because this SAX callback may only throw
            // SAXException.
            throw new SAXException(e);
        }
    }

    @Override
    public void endElement(String name) throws SAXException {
        try {
            closeElement(name);
        }
        catch (IOException e) {
            throw new SAXException(e);
        }
    }

    @Override
    public void characters(char buf[], int off, int len)
    throws SAXException {
        try {
            ElementFrame state = prepareContent();
            state.inCdata = false;
            state.cdataPending = false;

            printChars(buf, off, len, true, true);
        }
        catch (IOException e) {
            throw new SAXException(e);
        }
    }

    @Override
    public void comment(char buf[], int off, int len) {
    }

    @Override
    public String entityRefFor(int tag) {
        // Returns null for every character code, so no character is mapped to a named entity
        // reference.
        return null;
    }

    @Override
    public void writeProcessingInstruction(String name, String value) throws IOException {
    }

    @Override
    public void writeComment(String text) {
    }
}
