/*
 * Callback contract for a StAX-driven producer: each XML event, from document start and end, DTD
 * and processing instruction through elements, text, entities, CDATA and comments, gets its own
 * method. Some methods receive a typed event object and others the XMLStreamReader at the current
 * event. writeResult hands over the StAXResult output.
 */
package unnamed;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.events.Characters;
import javax.xml.stream.events.Comment;
import javax.xml.stream.events.DTD;
import javax.xml.stream.events.EndDocument;
import javax.xml.stream.events.EntityReference;
import javax.xml.stream.events.ProcessingInstruction;
import javax.xml.stream.events.StartDocument;
import javax.xml.transform.stax.StAXResult;

public interface StaxEventHandler extends Checkable3 {
    void startDocument(StartDocument startDocument) throws XMLStreamException;

    void endDocument(EndDocument endDocument) throws XMLStreamException;

    void dtd(DTD dtd) throws XMLStreamException;

    void processingInstruction(ProcessingInstruction processingInstruction) throws XMLStreamException;

    /**
     * Besides writeResult, the only callback that declares no XMLStreamException.
     */
    void setStandalone(boolean isStandalone);

    /**
     * Element, entity and CDATA callbacks get the live reader, a cursor, so whatever they need
     * must be read before it advances.
     */
    void startElement(XMLStreamReader streamReader) throws XMLStreamException;

    void endElement(XMLStreamReader streamReader) throws XMLStreamException;

    void characters(Characters characters) throws XMLStreamException;

    /**
     * Gets the same Characters type as characters, so implementations tell the two apart only by
     * which method is called.
     */
    void ignorableWhitespace(Characters characters) throws XMLStreamException;

    void startEntity(XMLStreamReader streamReader) throws XMLStreamException;

    void endEntity(XMLStreamReader streamReader) throws XMLStreamException;

    void startCdata(XMLStreamReader xmlStreamReader) throws XMLStreamException;

    void comment(Comment comment) throws XMLStreamException;

    void entityReference(EntityReference entityReference) throws XMLStreamException;

    void writeResult(StAXResult result);
}
