package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

/**
 * Interface for looking up existing cache files.
 */
public interface FileLookup {

    /**
     * Find an existing cache file, or null if it does not exist.
     */
    @Nullable
    File findFile(CacheKey key);

    /**
     * Offers candidate files for the key to the given acceptor.
     */
    void findFileFiltered(CacheKey key, FileAcceptor fileAcceptor);

    /**
     * Used by findFileFiltered. Each candidate is passed in turn, and the return value tells the
     * lookup whether that file is taken.
     */
    interface FileAcceptor {

        /**
         * Accept a file.
         *
         * @return true to accept the file
         */
        boolean accept(@NonNull File file);
    }


    /**
     * Callers of build() must handle a null result before using the lookup.
     */
    interface FileLookupBuilder {

        /**
         * Build an instance of {@link FileLookup}
         *
         * @return the instance or null if there is no lookup instance.
         */
        @Nullable
        FileLookup build();
    }
}
