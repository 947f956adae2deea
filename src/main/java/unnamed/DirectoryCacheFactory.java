/*
 * Creates a size-limited disk cache in a directory chosen by a provider at the moment the cache is
 * built.
 */
package unnamed;

import java.io.File;

public class DirectoryCacheFactory implements FileLookup.FileLookupBuilder {
    public final DirectoryProvider directoryProvider;
    public final long maxSize;

    public interface DirectoryProvider {
        File getDirectory();
    }

    public DirectoryCacheFactory(DirectoryProvider directoryProvider, long maxSize) {
        this.maxSize = maxSize;
        this.directoryProvider = directoryProvider;
    }

    @Override
    public FileLookup build() {
        File directory = this.directoryProvider.getDirectory();
        if (directory != null) {
            // Returns null when no directory is given, or when it is absent and cannot be created,
            // so callers must handle having no cache.
            if (!directory.isDirectory() && !directory.mkdirs()) {
                return null;
            }
            return DiskCacheCreator.create(directory, this.maxSize);
        }
        return null;
    }
}
