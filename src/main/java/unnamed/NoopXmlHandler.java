/*
 * Implements the document-listener, fragment-handler and Checkable3 contracts as a sink that
 * accepts every parse event and discards it, keeping only the three pipeline links passed to its
 * setters. None of its callbacks reads those links or throws, so it can end a chain where events
 * must be consumed without effect. The class is not final, so a subclass can override just the
 * callbacks it needs.
 */
package unnamed;

import org.apache.xerces.xni.XNIException;

public class NoopXmlHandler implements Checkable3, XmlDocumentListener, XmlFragmentHandler {
   /**
    * Holds whatever setDocumentFilter last received; a null argument clears it.
    */
   public EventHandler documentFilter;
   public ElementVisitor contentHandler;

   /**
    * Set by setDocumentSource; each call replaces the earlier source.
    */
   public DocumentSource validator;

   @Override
   public void startElement(String name, ResourceIdentifier identifier, Augmentations augmentations) throws XNIException {
   }

   @Override
   public void endElement(String name, Augmentations augmentations) throws XNIException {
   }

   @Override
   public void startEntity(String name, Augmentations augmentations) throws XNIException {
   }

   @Override
   public void startDocument(Augmentations augmentations) throws XNIException {
   }

   @Override
   public void emptyElement(String name, ResourceIdentifier identifier, String value, Augmentations augmentations) throws XNIException {
   }

   @Override
   public void endEntity(String name, Augmentations augmentations) throws XNIException {
   }

   @Override
   public void startDocumentFragment(Augmentations augmentations) throws XNIException {
   }

   @Override
   public void endDocument(Augmentations augmentations) throws XNIException {
   }

   @Override
   public void ignorableWhitespace(CharSlice text, Augmentations augmentations) throws XNIException {
   }

   @Override
   public void setDocumentFilter(EventHandler filter) {
      documentFilter = filter;
   }

   @Override
   public void elementDecl(ElementDeclaration decl, Augmentations augs) throws XNIException {
   }

   @Override
   public void startDtd(Augmentations augmentations) throws XNIException {
   }

   @Override
   public void setDocumentSource(DocumentSource source) {
      validator = source;
   }

   @Override
   public void endDtd(Augmentations augmentations) throws XNIException {
   }

   @Override
   public void endExternalSubset(Augmentations augmentations) throws XNIException {
   }

   @Override
   public void notationDecl(String name, String id, Augmentations augmentations) throws XNIException {
   }

   @Override
   public void startGeneralEntity(String name, Augmentations augmentations) throws XNIException {
   }

   @Override
   public void characters(CharSlice text, Augmentations augmentations) throws XNIException {
   }

   @Override
   public void endDocumentFragment(Augmentations augmentations) throws XNIException {
   }

   @Override
   public void endGeneralEntity(String name, Augmentations augmentations) throws XNIException {
   }

   @Override
   public void unparsedEntityDecl(String name, String id, String notation, Augmentations augmentations) throws XNIException {
   }

   @Override
   public void processingInstruction(String target, CharSlice data, CharSlice remaining, Augmentations augmentations) throws XNIException {
   }

   @Override
   public void elementTypeDecl(String name, ResourceIdentifier id, Augmentations augs) throws XNIException {
   }

   @Override
   public void setContentHandler(ElementVisitor handler) {
      contentHandler = handler;
   }

   @Override
   public void startCdata(Augmentations augmentations) throws XNIException {
   }

   @Override
   public void handleComment(Augmentations augmentations) throws XNIException {
   }

   @Override
   public void internalEntityDecl(String name, String text, Augmentations augmentations) throws XNIException {
   }

   @Override
   public void handleProcessingInstruction(Augmentations augmentations) throws XNIException {
   }

   @Override
   public void attributeDecl(ResourceIdentifier id, Augmentations augs) throws XNIException {
   }

   @Override
   public void entityDecl(String name, ResourceIdentifier id, String notation, Augmentations augs) throws XNIException {
   }

   @Override
   public void externalEntityDecl(String name, String publicId, String systemId, Augmentations augmentations) throws XNIException {
   }

   @Override
   public void handleCharacters(short type, Augmentations augmentations) throws XNIException {
   }

   @Override
   public void startEntityRef(Augmentations augmentations) throws XNIException {
   }

   @Override
   public void startAttlist(String name, ResourceIdentifier id, String val, Augmentations augs) throws XNIException {
   }

   @Override
   public void endEntityRef(short type, Augmentations augmentations) throws XNIException {
   }

   @Override
   public void handleWhitespace(Augmentations augmentations) throws XNIException {
   }

   @Override
   public void endCdata(short type, Augmentations augmentations) throws XNIException {
   }

   @Override
   public void startDoctype(String rootElementName, String publicId, String systemId, String[] scopePathComponents, String scopeType, CharSlice internalDtd, CharSlice scopePathString, Augmentations augmentations) throws XNIException {
   }
}
