/*
 * Extends the StAX XMLEventFactory so it can be passed where an event factory is expected, but
 * every create method returns null and setLocation ignores its argument. Any caller that uses this
 * factory gets no event objects back and must handle null.
 */
package unnamed;

import java.util.Iterator;

import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;
import javax.xml.stream.Location;
import javax.xml.stream.XMLEventFactory;
import javax.xml.stream.events.Attribute;
import javax.xml.stream.events.Characters;
import javax.xml.stream.events.Comment;
import javax.xml.stream.events.DTD;
import javax.xml.stream.events.EndDocument;
import javax.xml.stream.events.EndElement;
import javax.xml.stream.events.EntityDeclaration;
import javax.xml.stream.events.EntityReference;
import javax.xml.stream.events.Namespace;
import javax.xml.stream.events.ProcessingInstruction;
import javax.xml.stream.events.StartDocument;
import javax.xml.stream.events.StartElement;

public final class StreamEventFactory extends XMLEventFactory {

    /**
     * Returns null for any content; no ignorable-whitespace event is built.
     */
    public Characters createIgnorableSpace(String content) {
        return null;
    }

    /**
     * All four StartElement overloads ignore the name, attributes, namespaces and context they
     * receive and return null.
     */
    public StartElement createStartElement(QName name, Iterator attributes, Iterator namespaces) {
        return null;
    }

    public StartElement createStartElement(String prefix, String namespaceUri, String localName) {
        return null;
    }

    public StartElement createStartElement(String prefix, String namespaceUri, String localName, Iterator attributes, Iterator namespaces) {
        return null;
    }

    public StartElement createStartElement(String prefix, String namespaceUri, String localName, Iterator attributes, Iterator namespaces, NamespaceContext context) {
        return null;
    }

    /**
     * The three EndElement overloads return null whatever name or namespaces they are given.
     */
    public EndElement createEndElement(QName name, Iterator namespaces) {
        return null;
    }

    public EndElement createEndElement(String prefix, String namespaceUri, String localName) {
        return null;
    }

    public EndElement createEndElement(String prefix, String namespaceUri, String localName, Iterator namespaces) {
        return null;
    }

    /**
     * Characters, CDATA and space requests all return null, so text content cannot be produced
     * through this factory.
     */
    public Characters createCharacters(String content) {
        return null;
    }

    public Characters createCData(String content) {
        return null;
    }

    public Characters createSpace(String content) {
        return null;
    }

    /**
     * The four StartDocument overloads ignore encoding, version and standalone and return null.
     */
    public StartDocument createStartDocument() {
        return null;
    }

    public StartDocument createStartDocument(String encoding, String version, boolean standalone) {
        return null;
    }

    public StartDocument createStartDocument(String encoding, String version) {
        return null;
    }

    public StartDocument createStartDocument(String encoding) {
        return null;
    }

    /**
     * No end-of-document event is produced.
     */
    public EndDocument createEndDocument() {
        return null;
    }

    /**
     * Returns null even when an entity declaration is supplied.
     */
    public EntityReference createEntityReference(String name, EntityDeclaration declaration) {
        return null;
    }

    /**
     * Comments and processing instructions also come back as null.
     */
    public Comment createComment(String text) {
        return null;
    }

    public ProcessingInstruction createProcessingInstruction(String target, String data) {
        return null;
    }

    /**
     * The three attribute overloads return null for any name or value.
     */
    public Attribute createAttribute(String prefix, String namespaceUri, String localName, String value) {
        return null;
    }

    public Attribute createAttribute(String localName, String value) {
        return null;
    }

    public Attribute createAttribute(QName name, String value) {
        return null;
    }

    /**
     * Both namespace overloads return null, with or without a prefix.
     */
    public Namespace createNamespace(String namespaceUri) {
        return null;
    }

    public Namespace createNamespace(String prefix, String namespaceUri) {
        return null;
    }

    /**
     * The location is not stored, so it has no effect on later calls.
     */
    public void setLocation(Location location) {

    }

    /**
     * The DTD text is ignored and null is returned.
     */
    public DTD createDTD(String dtd) {
        return null;
    }
}
