/*
 * Extractor factory exposed through a shared instance. Creation for a URI and its response headers
 * is delegated to UriHandlerDefaults, while the default extractor set comes from
 * Mp4Extractor.newExtractors.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class DefaultExtractorsFactory4 implements ExtractorsFactory {

  /** A shared default instance. */
  public static final DefaultExtractorsFactory4 instance = new DefaultExtractorsFactory4();

  @Override
  public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
    return UriHandlerDefaults.createExtractors(this, uri, responseHeaders);
  }

  @Override
  public final Extractor[] createDefaultExtractors() {
      return Mp4Extractor.newExtractors();
  }
}
