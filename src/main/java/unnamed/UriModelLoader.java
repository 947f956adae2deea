/*
 * Loads an InputStream for media store image URIs, and only when the requested size counts as a
 * thumbnail. The factory keeps the context it is given, and each loader it builds holds that
 * context's application context.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

public class UriModelLoader implements ModelLoader<Uri, InputStream> {

    public static class UriModelLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {

        /**
         * Stored as given; the loader built from it converts it to the application context.
         */
        public final Context appContext;

        public UriModelLoaderFactory(Context context) {
            this.appContext = context;
        }

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UriModelLoader(appContext);
        }

        @Override
        public void teardown() {
        }
    }

    public final Context appContext;

    public UriModelLoader(Context context) {
        // Holding the application context keeps the loader from keeping a shorter-lived context,
        // such as an Activity, alive.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull Uri uri, int width, int height,
                                                @NonNull Options options) {
        // The key is the uri alone, so different thumbnail sizes of the same uri share one key.
        // Any size that is not a thumbnail gets null, meaning this loader supplies no load for it.
        if (MediaStoreUtil.isThumbnailSize(width, height)) {
            return new ModelLoader.LoadData<>(new ObjectKey(uri), ThumbFetcher.buildImageFetcher(appContext, uri));
        }
        return null;
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        // Filters by uri only; the size check happens later in buildLoadData.
        return MediaStoreUtil.isMediaStoreImageUri(uri);
    }
}
