/*
 * Shared DOM implementation that also reports the XS-Loader feature and defers every other query
 * to its superclass.
 */
package unnamed;

import org.w3c.dom.DOMImplementation;

public class XsLoaderDomImplementation extends PsviDOMImplementation {
    public static final XsLoaderDomImplementation singleton = new XsLoaderDomImplementation();

    public static DOMImplementation getInstance() {
        return singleton;
    }

    @Override
    public boolean hasFeature(String feature, String version) {
        // The feature name matches in any case; the version must be null or exactly 1.0, so 2.0
        // falls through to the superclass.
        if ((feature.equalsIgnoreCase("XS-Loader")) &&
                ((version == null) || version.equals("1.0"))) {
            return true;
        }
        return super.hasFeature(feature, version);
    }
}
