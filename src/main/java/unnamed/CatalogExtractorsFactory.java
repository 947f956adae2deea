package unnamed;

import android.net.Uri;

import java.util.Map;

/** A {@link ContainerExtractorFactory} that supplies the extractors of {@link ExtractorCatalog}. */
public final class CatalogExtractorsFactory implements ContainerExtractorFactory {

  /** Shared instance. */
  public static final CatalogExtractorsFactory INSTANCE = new CatalogExtractorsFactory();

  @Override
  public ContainerExtractor[] createExtractors(Uri uri, Map map) {
    // The Uri and map overload is routed through UriHandlerDefaults with this factory.
    return UriHandlerDefaults.createExtractors(this, uri, map);
  }

  @Override
  public final ContainerExtractor[] createExtractors() {
    // Every call delegates to ExtractorCatalog.createExtractors().
    return ExtractorCatalog.createExtractors();
  }
}
