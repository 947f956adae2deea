/*
 * Contract for producing Extractor2 arrays, either for a URI and its response headers or with
 * defaults; EMPTY_FACTORY reuses ExtractorsFactories.EMPTY.
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Map;

@AnnotationMarker
public interface ExtractorsFactory2 {
    public static final ExtractorsFactory2 EMPTY_FACTORY = ExtractorsFactories.EMPTY;
    Extractor2[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders);

    Extractor2[] createDefaultExtractors();
}
