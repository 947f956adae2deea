package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

/**
 * Loads local assets using a {@link AssetManager} and a specific {@link ResourceFetcher} for
 * the asset type.
 *
 * @param <Data> The type of data that can be fetched for a particular asset (InputStream,
 *               AssetFileDescriptor).
 */
public class AssetUriLoader<Data> implements ModelDataLoader<Uri, Data> {
    /**
     * Only file-scheme Uris whose first path segment is this value are handled.
     */
    private static final String ASSET_PATH_SEGMENT = "android_asset";
    // Length of the "file:///android_asset/" prefix.
    public static final int ASSET_PREFIX_LENGTH = 22;

    public final AssetManager assetManager;
    public final AssetFetcherFactory<Data> factory;

    /**
     * Constructor.
     *
     * @param assetManager The AssetManager to read the assets from.
     * @param factory      The factory to create fetchers for the desired data from the asset.
     */
    public AssetUriLoader(AssetManager assetManager, AssetFetcherFactory<Data> factory) {
        this.assetManager = assetManager;
        this.factory = factory;
    }

    @Override
    public ModelDataLoader.LoadRequest<Data> buildLoadData(@NonNull Uri model, int width, int height,
                                                           @NonNull DecodeOptions options) {
        return new ModelDataLoader.LoadRequest<>(new ModelKey(model), factory.createFetcher(assetManager,
                model.toString().substring(ASSET_PREFIX_LENGTH)));
    }

    @Override
    public boolean handles(@NonNull Uri model) {
        return ContentResolver.SCHEME_FILE.equals(model.getScheme())
                && !model.getPathSegments().isEmpty()
                && ASSET_PATH_SEGMENT.equals(model.getPathSegments().get(0));
    }

    /**
     * Factory to create a fetcher for attaining the Data type (InputStream,
     * AssetFileDescriptor) for an asset.
     *
     * @param <Data> The type of data that can be fetched for a particular asset (InputStream,
     *               AssetFileDescriptor).
     */
    public interface AssetFetcherFactory<Data> {
        /**
         * Creates a fetcher for the asset model.
         *
         * @param assetManager The AssetManager for obtaining Assets.
         * @param path         the String version of the asset Uri less the "file:///android_asset/" part.
         */
        ResourceFetcher<Data> createFetcher(AssetManager assetManager, String path);
    }

    /**
     * Loads AssetFileDescriptors for assets Uris.
     */
    public static class AssetFileDescriptorFactory implements
            ModelDataLoaderFactory<Uri, AssetFileDescriptor>, AssetUriLoader.AssetFetcherFactory<AssetFileDescriptor> {
        public final AssetManager assetManager;

        public AssetFileDescriptorFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        @NonNull
        public ModelDataLoader<Uri, AssetFileDescriptor> create(LoaderFactoryRegistry multiFactory) {
            // The loader uses this factory as its fetcher factory, together with the same
            // AssetManager. multiFactory is not used.
            return new AssetUriLoader<>(assetManager, this);
        }

        @Override
        public void release() {
            // Do nothing.
        }

        @Override
        public ResourceFetcher<AssetFileDescriptor> createFetcher(AssetManager assetManager,
                                                                  String path) {
            // Uses the manager passed in, which for loaders built by create() is this factory's
            // own.
            return new AssetFileDescriptorFetcher(assetManager, path);
        }
    }

    /**
     * Loads InputStreams for assets Uris.
     */
    public static class AssetStreamFactory implements ModelDataLoaderFactory<Uri, InputStream>,
            AssetUriLoader.AssetFetcherFactory<InputStream> {
        public final AssetManager assetManager;

        public AssetStreamFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        @NonNull
        public ModelDataLoader<Uri, InputStream> create(LoaderFactoryRegistry multiFactory) {
            // The loader uses this factory as its fetcher factory, together with the same
            // AssetManager. multiFactory is not used.
            return new AssetUriLoader<>(assetManager, this);
        }

        @Override
        public void release() {
            // Do nothing.
        }

        @Override
        public ResourceFetcher<InputStream> createFetcher(AssetManager assetManager, String path) {
            return new AssetStreamFetcher(assetManager, path);
        }
    }
}
