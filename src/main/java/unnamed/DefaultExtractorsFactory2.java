/*
 * Shared singleton ExtractorsFactory. The overload that takes a URI delegates to
 * ExtractorsFactoryDefaults with this instance, and the default extractor set comes from
 * ExtractorHolder.newExtractors.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class DefaultExtractorsFactory2
implements ExtractorsFactory {
    public static final DefaultExtractorsFactory2 INSTANCE = new DefaultExtractorsFactory2();

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }

    @Override
    public final Extractor[] createDefaultExtractors() {
        return ExtractorHolder.newExtractors();
    }
}
