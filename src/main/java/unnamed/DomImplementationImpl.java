package unnamed;

import org.apache.xerces.dom.CoreDocumentImpl;
import org.apache.xerces.dom.DocumentImpl;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.DocumentType;

/**
 * <p>DOM implementation that additionally supports the Events, MutationEvents,
 * Traversal and Range features.</p>
 */
public class DomImplementationImpl extends CoreDomImplementation {

    /**
     * the single instance of this class.
     */
    public static final DomImplementationImpl INSTANCE = new DomImplementationImpl();

    /**
     * <p>Get the only one instance of this implementation class.</p>
     *
     * @return the one instance
     */
    public static DOMImplementation getInstance() {
        // Always returns the same shared instance.
        return INSTANCE;
    } // getInstance():DOMImplementation

    /**
     * <p>Creates a <code>Document</code> object of the specified type.</p>
     *
     * @param type
     *         the document type
     * @return a new <code>Document</code> object
     */
    @Override
    public CoreDocumentImpl createDocument(DocumentType type) {

        // Each call returns a new DocumentImpl for the given type.
        return new DocumentImpl(type);

    } // createDocument(DocumentType):CoreDocumentImpl

    /**
     * <p>Besides the features of the base implementation, reports the
     * "Events", "MutationEvents", "Traversal" and "Range" features for
     * version "2.0" or for an empty or null version.</p>
     *
     * @param feature
     *         the name of the feature to test; a leading "+" is ignored
     * @param version
     *         the version number of the feature to test
     * @return true if the feature is implemented in the specified version, 
     *         false otherwise
     */
    @Override
    public boolean hasFeature(String feature, String version) {

        // Base features are checked first. The extra features are tested only when the base
        // reports false.
        boolean result = super.hasFeature(feature, version);
        if (!result) {
            // A null or empty version matches any of the extra features.
            boolean anyVersion = version == null || version.length() == 0;
            // a leading "+" is ignored
            if (feature.startsWith("+")) {
                // Only one leading "+" is removed. feature must not be null here.
                feature = feature.substring(1);
            }
            // Feature names are compared ignoring case. The version must equal "2.0" exactly.
            result = (feature.equalsIgnoreCase("Events") && (anyVersion || version.equals("2.0"))) || (feature.equalsIgnoreCase("MutationEvents") && (anyVersion || version.equals("2.0"))) || (feature.equalsIgnoreCase("Traversal") && (anyVersion || version.equals("2.0"))) || (feature.equalsIgnoreCase("Range") && (anyVersion || version.equals("2.0"))) || (feature.equalsIgnoreCase("MutationEvents") && (anyVersion || version.equals("2.0")));
        }

        return result;

    } // hasFeature(String,String):boolean
}
