package unnamed;

import com.bumptech.glide.load.Key;
import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A cache key that can write itself into a disk cache digest.
 */
public interface CacheKey extends Key {
    /**
     * Implementations must override equals and hashCode consistently, because keys are compared
     * for cache lookups.
     */
    @Override
    boolean equals(Object o);

    @Override
    int hashCode();

    Charset UTF8_CHARSET = Charset.forName("UTF-8");

    /**
     * Writes the bytes that identify this key into the digest. String parts are expected to be
     * encoded with UTF8_CHARSET.
     */
    void updateDiskCacheKey(@NonNull final MessageDigest messageDigest);
}
