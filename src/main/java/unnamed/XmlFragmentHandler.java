/*
 * A callback interface for document-fragment parsing events: fragment start and end, general
 * entity boundaries, CDATA, whitespace, processing instructions, comments and characters, plus a
 * setter for the document source. Every method except setDocumentSource declares XNIException.
 */
package unnamed;

import org.apache.xerces.xni.XNIException;

public interface XmlFragmentHandler {
  void startDocumentFragment(Augmentations augs) throws XNIException;
  
  void startGeneralEntity(String name, Augmentations augs) throws XNIException;
  
  void setDocumentSource(DocumentSource source);
  
  void startCdata(Augmentations augs) throws XNIException;
  
  void handleWhitespace(Augmentations augs) throws XNIException;
  
  void handleProcessingInstruction(Augmentations augs) throws XNIException;
  
  void handleComment(Augmentations augs) throws XNIException;
  
  void handleCharacters(short type, Augmentations augs) throws XNIException;
  
  void endGeneralEntity(String name, Augmentations augs) throws XNIException;
  
  void endDocumentFragment(Augmentations augs) throws XNIException;
  
  void endCdata(short type, Augmentations augs) throws XNIException;
}
