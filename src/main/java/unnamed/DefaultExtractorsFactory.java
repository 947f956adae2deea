/*
 * A shared factory that only delegates. The no-argument form takes its extractors from
 * ExtractorProvider, and the URI form hands itself, the URI and the response headers to
 * ExtractorFactoryHelper.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class DefaultExtractorsFactory implements ExtractorsFactory {

  public static final DefaultExtractorsFactory INSTANCE = new DefaultExtractorsFactory();
  @Override
  public final Extractor[] createExtractors() {
    return ExtractorProvider.newExtractors();
  }

  @Override
  public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
    return ExtractorFactoryHelper.createExtractors(this, uri, responseHeaders);
  }
}
