package unnamed;

import org.apache.xerces.dom.CoreDocumentImpl;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.DocumentType;

/**
 * This class produces DOM Documents.
 *
 */
public class PsviDOMImplementation
    extends DOMImplementationImpl
{
    //
    // Constants
    //

    /** Static instance. */
    public static final PsviDOMImplementation INSTANCE2 = new PsviDOMImplementation();

    //
    // Public methods
    //

    /** Returns a single instance of this class. */
    public static DOMImplementation getInstance() {
        // Always the same shared instance.
        return INSTANCE2;
    }

    //
    // DOMImplementation methods
    //

    /**
     * Test if the DOM implementation supports a specific feature and
     * version.
     * @param feature The name of the feature to test.
     * @param version This is the version number of the feature to test.
     * @return <code>true</code> if the feature is supported;
     *         <code>false</code> otherwise.
     */
    @Override
    public boolean hasFeature(String feature, String version) {
        // Adds the psvi feature on top of what the base supports; for psvi any version is
        // accepted.
        return super.hasFeature(feature, version) ||
               feature.equalsIgnoreCase("psvi");

    } // hasFeature(String,String):boolean

    //
    // Document creation
    //

    /** Creates a document. */
    @Override
    public CoreDocumentImpl createDocument(DocumentType doctype) {
        // Every document created is a PsviDocument, whatever the doctype.
        return new PsviDocument(doctype);

    } // createDocument():PsviDocument

} // class PsviDOMImplementation
