/*
 * Extractor factory shared through the static instance: default extractors come from
 * SimpleExtractor.newInstances(), while URI-aware creation is handed to UriHandlerDefaults
 * together with this factory, the URI and the response headers.
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Map;

/**
 * A factory for instantiating arrays of {@link Extractor Extractors}.
 */
public final class DefaultExtractorsFactory3 implements ExtractorsFactory {

  /**
   * An instance.
   */
  public static final DefaultExtractorsFactory3 instance = new DefaultExtractorsFactory3();

  @Override
  public final Extractor[] createDefaultExtractors() {
    return SimpleExtractor.newInstances();
  }

  @Override
  public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
    return UriHandlerDefaults.createExtractors(this, uri, responseHeaders);
  }

}
