package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import org.apache.xerces.xni.XNIException;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * The wrapper for SAX Entity Resolver.
 */
public class EntityResolverWrapper2 implements DtdHandler {

    // Data

    /** The SAX Entity Resolver. */
    public EntityResolver entityResolver;

    // Constructors

    /** Default constructor. */
    public EntityResolverWrapper2() {} // <init>()

    /**
     * Wraps the specified SAX 1 Entity Resolver.
     *
     * @param resolver
     *        The SAX 1 Entity Resolver.
     */
    public EntityResolverWrapper2(EntityResolver resolver) {
        // Goes through the setter, so both constructors store the resolver in the same way.
        setEntityResolver(resolver);
    } // <init>(EntityResolver)

    // DtdHandler methods

    @Override
    public AbstractBindingMap resolveEntity(ResourceIdentifier resourceIdentifier) throws XNIException, IOException {

        String publicId = resourceIdentifier.getPublicId();
        String systemId = resourceIdentifier.getExpandedSystemId();
        // With neither a public nor a system id there is nothing to resolve, so the wrapped
        // resolver is not asked.
        if (publicId == null && systemId == null) {
            return null;
        }

        // is there anything to do?
        if (entityResolver == null) {
            return null;
        }

        // ask resolver to resolve entity
        try {
            // A null InputSource falls through to return null.
            InputSource inputSource = entityResolver.resolveEntity(publicId, systemId);
            if (inputSource != null) {
                // The ids in the result come from the returned InputSource, not from the request.
                // The base system id is kept from the request.
                publicId = inputSource.getPublicId();
                systemId = inputSource.getSystemId();
                String baseSystemId = resourceIdentifier.getBaseSystemId();
                InputStream byteStream = inputSource.getByteStream();
                Reader charStream = inputSource.getCharacterStream();
                String encoding = inputSource.getEncoding();

                AbstractBindingMap resourceIdentifier2 = new AbstractBindingMap(publicId, systemId, baseSystemId);
                // The streams and encoding are copied as given and may be null.
                resourceIdentifier2.setByteStream(byteStream);
                resourceIdentifier2.setCharacterStream(charStream);
                resourceIdentifier2.setEncoding(encoding);
                return resourceIdentifier2;
            }
        } catch (SAXException e) {
            // Unwraps the embedded exception so the XNIException carries the root cause. Without
            // one, it falls back to the SAXException itself.
            Exception ex = e.getException();
            if (ex == null)
                ex = e;
            throw new XNIException(ex);
        }

        // no dice!
        return null;

    } // resolveEntity(ResourceIdentifier):AbstractBindingMap

    // other methods

    /** Returns the wrapped SAX 1 Entity Resolver. */
    public EntityResolver getEntityResolver() {
        return entityResolver;
    } // getEntityResolver():EntityResolver

    /**
     * Sets the wrapped SAX 1 Entity Resolver.
     *
     */
    public void setEntityResolver(EntityResolver resolver) {
        entityResolver = resolver;
    } // setEntityResolver(EntityResolver)

} // class EntityResolverWrapper2
