package unnamed;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;

import java.io.File;

/**
 * A size-capped file cache in one directory: Glide's disk LRU cache behind the FileLookup names.
 * A key's file is found, or written once through the acceptor (which returns true to keep it).
 */
public final class DiskCacheCreator implements FileLookup {

    private final DiskCache diskCache;

    private DiskCacheCreator(DiskCache diskCache) {
        this.diskCache = diskCache;
    }

    public static FileLookup create(File directory, long maxSize) {
        return new DiskCacheCreator(DiskLruCacheWrapper.create(directory, maxSize));
    }

    @Nullable
    @Override
    public File findFile(CacheKey key) {
        return diskCache.get(key);
    }

    @Override
    public void findFileFiltered(CacheKey key, FileAcceptor fileAcceptor) {
        diskCache.put(key, fileAcceptor::accept);
    }
}
