/*
 * Adapts an ExtractorSource to the ExtractorsFactory interface: the no-argument createExtractors
 * builds the extractors through ExtractorCreator.createAll, while the Uri and map variant hands
 * this factory to UriHandlerDefaults.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class ExtractorFactoryWrapper implements ExtractorsFactory {

    public final ExtractorSource source;

    public ExtractorFactoryWrapper(ExtractorSource source) {
        this.source = source;
    }

    @Override
    public final Extractor[] createExtractors() {
        return ExtractorCreator.createAll(source);
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return UriHandlerDefaults.createExtractors(this, uri, map);
    }
}
