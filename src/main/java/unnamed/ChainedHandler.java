/*
 * Forwards each document event to two handlers, calling firstHandler before secondHandler with the
 * same arguments. Both handlers are set through setters and must be non-null before any event
 * arrives, because no forwarding method checks them. documentSource is only stored and is never
 * passed on to either handler, and getSecondHandler exposes just the second handler.
 */
package unnamed;

import org.apache.xerces.xni.XNIException;

public class ChainedHandler implements Checkable3, EventHandler {
    public Checkable3 secondHandler;
    public Checkable3 firstHandler;
    public EventHandler documentSource;

    @Override
    public void setDocumentSource(final EventHandler source) {
        documentSource = source;
    }

    @Override
    public void startDocumentFragment(Augmentations augs) throws XNIException {
        // No exception is caught in any forwarding method, so if firstHandler throws,
        // secondHandler never sees that event and the two handlers can fall out of step.
        firstHandler.startDocumentFragment(augs);
        secondHandler.startDocumentFragment(augs);
    }

    @Override
    public void startGeneralEntity(String name, Augmentations augs) throws XNIException {
        firstHandler.startGeneralEntity(name, augs);
        secondHandler.startGeneralEntity(name, augs);
    }

    @Override
    public void notationDecl(String name, String encoding, Augmentations augs) throws XNIException {
        firstHandler.notationDecl(name, encoding, augs);
        secondHandler.notationDecl(name, encoding, augs);
    }

    @Override
    public void unparsedEntityDecl(String name, String encoding, String baseUri, Augmentations augs) throws XNIException {
        firstHandler.unparsedEntityDecl(name, encoding, baseUri, augs);
        secondHandler.unparsedEntityDecl(name, encoding, baseUri, augs);
    }

    @Override
    public void elementDecl(ElementDeclaration declaration,
                            String name, ContentModel model,
                            Augmentations augs) throws XNIException {
        firstHandler.elementDecl(declaration, name, model, augs);
        secondHandler.elementDecl(declaration, name, model, augs);
    }

    @Override
    public void startCdataSection(Augmentations augs) throws XNIException {
        firstHandler.startCdataSection(augs);
        secondHandler.startCdataSection(augs);
    }

    @Override
    public void endCdataSection(Augmentations augs) throws XNIException {
        firstHandler.endCdataSection(augs);
        secondHandler.endCdataSection(augs);
    }

    @Override
    public void textDecl(String version, CharSlice encoding, Augmentations augs) throws XNIException {
        firstHandler.textDecl(version, encoding, augs);
        secondHandler.textDecl(version, encoding, augs);
    }

    @Override
    public void externalEntityDecl(String name, String encoding, String baseUri, Augmentations augs) throws XNIException {
        firstHandler.externalEntityDecl(name, encoding, baseUri, augs);
        secondHandler.externalEntityDecl(name, encoding, baseUri, augs);
    }

    @Override
    public void ignorableText(CharSlice text, Augmentations augs) throws XNIException {
        firstHandler.ignorableText(text, augs);
        secondHandler.ignorableText(text, augs);
    }

    /**
     * Only the second handler is exposed through the interface; firstHandler is reached through
     * its public field.
     */
    @Override
    public Checkable3 getSecondHandler() {
        return secondHandler;
    }

    @Override
    public void entityDecl(String name, ResourceIdentifier identifier, String encoding, Augmentations augs) throws XNIException {
        firstHandler.entityDecl(name, identifier, encoding, augs);
        secondHandler.entityDecl(name, identifier, encoding, augs);
    }

    public void setFirstHandler(final Checkable3 handler) {
        this.firstHandler = handler;
    }

    @Override
    public void setSecondHandler(final Checkable3 handler) {
        this.secondHandler = handler;
    }
}
