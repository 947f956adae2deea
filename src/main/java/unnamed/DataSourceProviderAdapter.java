/*
 * Wraps a media data source factory so it can be used as a DataSourceFactory.
 */
package unnamed;

import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class DataSourceProviderAdapter
        implements DataSourceFactory {
    public final androidx.media3.datasource.a.a_2 factory;

    public DataSourceProviderAdapter(androidx.media3.datasource.a.a_2 factory) {
        this.factory = factory;
    }

    @Override
    public androidx.media3.datasource.a createDataSource(int windowIndex) {
        return factory.a();
    }
}
