/*
 * Exposes an ElementDeclaration as a SAX Locator2 by forwarding each getter to the matching
 * delegate method. Nothing is stored or converted, so each result reflects the delegate at call
 * time.
 */
package unnamed;

import org.xml.sax.ext.Locator2;

public class Locator2Adapter implements Locator2
{
    public final ElementDeclaration delegate;
    
    public Locator2Adapter(final ElementDeclaration delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public int getColumnNumber() {
        return this.delegate.getColumnNumber();
    }
    
    @Override
    public String getEncoding() {
        return this.delegate.getEncoding();
    }
    
    @Override
    public int getLineNumber() {
        return this.delegate.getLineNumber();
    }
    
    @Override
    public String getPublicId() {
        return this.delegate.getPublicId();
    }
    
    /**
     * The one getter whose delegate method has a different name, getSystemIdentifier.
     */
    @Override
    public String getSystemId() {
        return this.delegate.getSystemIdentifier();
    }
    
    @Override
    public String getXMLVersion() {
        return this.delegate.getXMLVersion();
    }
}
