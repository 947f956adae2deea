/*
 * Declares callbacks for a stream of XML document events: text and whitespace, CDATA section
 * bounds, DTD, element, attribute, entity and notation declarations, entity and fragment bounds,
 * and processing instructions. Most calls carry Augmentations, and accept lets an ElementVisitor
 * be applied to the listener. Every method except accept declares XNIException, so an
 * implementation may stop processing by throwing it.
 */
package unnamed;

import org.apache.xerces.xni.XNIException;

public interface XmlDocumentListener {
    void characters(CharSlice text, Augmentations augs) throws XNIException;
    
    void elementDecl(ElementDeclaration declaration,
                     Augmentations augs) throws XNIException;

    void unparsedEntityDecl(String id,
                            CharSlice systemId,
                            CharSlice notationName,
                            Augmentations augs) throws XNIException;

    void entityReference(ResourceIdentifier id,
                         Augmentations augs) throws XNIException;

    void externalEntity(String rootElementQName,
                        ResourceIdentifier identifier,
                        String encoding,
                        Augmentations augs) throws XNIException;

    void startCdataSection(Augmentations augs) throws XNIException;

    /**
     * The version arrives as a short here, whereas textDecl receives its version as a String.
     */
    void setVersion(short version,
                    Augmentations augs) throws XNIException;

    void startEntity(String name, ResourceIdentifier resourceIdentifier,
                     Augmentations augmentations) throws XNIException;

    void endEntity(String name, Augmentations augmentations)
            throws XNIException;

    void endDocumentFragment(Augmentations augs) throws XNIException;

    /**
     * The default value comes in two forms, normalized and non-normalized, and enumeration holds
     * the permitted values for an enumerated attribute type.
     */
    void attributeDecl(String elementName,
                       String attributeName,
                       String type,
                       String[] enumeration,
                       String defaultType,
                       CharSlice defaultValue,
                       CharSlice nonNormalizedDefaultValue,
                       Augmentations augs) throws XNIException;

    void textDecl(String version, CharSlice encoding, Augmentations augs) throws XNIException;

    void startDtd(String name, ResourceIdentifier resourceIdentifier,
                  String encoding, Augmentations augmentations) throws XNIException;

    void startDocumentFragment(Augmentations augs) throws XNIException;

    void ignorableWhitespace(CharSlice s, Augmentations augs) throws XNIException;

    void notationDecl(String name, String encoding, Augmentations augs) throws XNIException;

    void endCdataSection(Augmentations augs) throws XNIException;

    void entityDecl(String name, ResourceIdentifier resourceIdentifier, Augmentations augmentations) throws XNIException;

    void endDtd(String name, Augmentations augmentations) throws XNIException;

    /**
     * The only method here that declares no XNIException, so a visitor cannot abort through it
     * with that checked exception.
     */
    void accept(ElementVisitor visitor);

    void processingInstruction(String name, String data, Augmentations augs) throws XNIException;
}
