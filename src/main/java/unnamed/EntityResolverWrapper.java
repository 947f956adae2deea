package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import org.apache.xerces.xni.XNIException;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.ext.EntityResolver2;

/**
 * Adapts a SAX {@link EntityResolver2} to the parser's entity resolver interface.
 */
public class EntityResolverWrapper
    implements XmlEntityResolver {

    /**
     * While this is null, both lookups return null.
     */
    public EntityResolver2 resolver;

    /**
     * This constructor creates wrapper with no EntityResolver2 yet.
     */
    public EntityResolverWrapper() {
    }


    /** Simple constructor. */
    public EntityResolverWrapper(EntityResolver2 entityResolver) {
        setResolver(entityResolver);
    } 

    /**
     * This method resolves the external subset of a document given its name.
     *
     * @param resourceIdentifier The resource identifier of the
     *                           external subset to resolve.
     *
     * @return The input source describing the external subset,
     *          or <code>null</code> if none was resolved.
     *
     * @throws IOException Thrown on i/o error.
     * @throws XNIException Thrown by handler to signal an error.
     */
    @Override
    public AbstractBindingMap getExternalSubset(DtdIdentifier resourceIdentifier)
        throws XNIException, IOException {

        if (resolver != null) {

            String name = resourceIdentifier.getRootName();
            String baseSystemId = resourceIdentifier.getBaseSystemId();
            InputSource inputSource = null;
            try {
                // Called with the root element name and base URI, as
                // EntityResolver2.getExternalSubset expects.
                inputSource = resolver.getExternalSubset(name, baseSystemId);
            }
            catch (SAXException e) {
                Exception nested = e.getException();
                // Unwraps the SAXException so its nested cause reaches the caller. The
                // SAXException itself is wrapped when it has none.
                throw new XNIException(nested != null ? nested : e);
            }
            if (inputSource != null)
                return convertSource(inputSource, baseSystemId);

        }

        return null;

    }


    /**
     * This method resolves an external entity given the resource identifier.
     *
     * @param resourceIdentifier The resource identifier.
     *
     * @return The input source describing the entity,
     *          or <code>null</code> if none was resolved.
     *
     * @throws IOException Thrown on i/o error.
     * @throws XNIException Thrown by handler to signal an error.
     */
    @Override
    public AbstractBindingMap resolveEntity(ResourceIdentifier resourceIdentifier)
        throws XNIException, IOException {

        if (resolver != null) {

            String publicId = resourceIdentifier.getPublicId();
            String systemId = resourceIdentifier.getSystemId();
            String baseSystemId = resourceIdentifier.getBaseSystemId();
            String name = null;
            // The name is "[dtd]" for an external DTD subset and the entity name for other
            // entities. For any other identifier it stays null.
            if (resourceIdentifier instanceof DtdIdentifier) {
                name = "[dtd]";
            }
            else if (resourceIdentifier instanceof EntityIdentifier) {
                name = ((EntityIdentifier)resourceIdentifier).getEntityName();
            }
            InputSource inputSource = null;

            // With neither a public nor a system id the resolver is never consulted and null is
            // returned.
            if (publicId == null && systemId == null) {
                // Nothing to resolve without an identifier.
            }
            else {
                try {
                    // The argument order follows EntityResolver2.resolveEntity: name, publicId,
                    // baseURI, systemId.
                    inputSource =
                        resolver.resolveEntity(name, publicId, baseSystemId, systemId);
                }
                catch (SAXException e) {
                    Exception nested = e.getException();
                    throw new XNIException(nested != null ? nested : e);
                }
                if (inputSource != null)
                    return convertSource(inputSource, baseSystemId);
            }
        }

        return null;

    }


    /**
     * The system id of the resolved source becomes the expanded system id. The base system id
     * comes from the request, not from the input source.
     */
    public final AbstractBindingMap convertSource(InputSource inputSource, String baseSystemId) {
        String publicId = inputSource.getPublicId();
        String expandedSystemId = inputSource.getSystemId();
        InputStream byteStream = inputSource.getByteStream();
        Reader charStream = inputSource.getCharacterStream();
        String encoding = inputSource.getEncoding();
        AbstractBindingMap inputSource2 =
            new AbstractBindingMap(publicId, expandedSystemId, baseSystemId);
        inputSource2.setByteStream(byteStream);
        inputSource2.setCharacterStream(charStream);
        inputSource2.setEncoding(encoding);
        return inputSource2;
    }

    public EntityResolver2 getResolver() {
        return resolver;
    }

    public void setResolver(EntityResolver2 entityResolver) {
        resolver = entityResolver;
    }
}
