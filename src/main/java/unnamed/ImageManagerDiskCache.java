/*
 * Supplies a DirectoryCacheFactory whose directory is resolved lazily from the context's cache
 * directory. The default constructor uses the subfolder "image_manager_disk_cache" and a size of
 * 262144000, which is 250 × 1024 × 1024.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * A disk cache factory that produces disk cache based on the internal cache directory of the
 * application.
 */
public final class ImageManagerDiskCache extends DirectoryCacheFactory {
    public ImageManagerDiskCache(final Context context) {
        this(context, "image_manager_disk_cache", 262144000L);
    }

    public ImageManagerDiskCache(final Context context, final String diskCacheName, long diskCacheSize) {
        super(new DirectoryCacheFactory.DirectoryProvider() {
            @Override
            public File getDirectory() {
                File cacheDirectory = context.getCacheDir();
                // Returns null when the context has no cache directory; a null name means the
                // cache directory itself is used.
                if (cacheDirectory == null) {
                    return null;
                }
                if (diskCacheName != null) {
                    return new File(cacheDirectory, diskCacheName);
                }
                return cacheDirectory;
            }
        }, diskCacheSize);
    }
}
