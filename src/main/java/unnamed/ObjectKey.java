package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import dagger.internal.Preconditions;

/**
 * A {@link CacheKey} that wraps an {@link Object}.
 *
 * <p>{@link Object#hashCode()} and {@link Object#equals(Object)} of the wrapped object are used
 * for key comparison.
 */

public final class ObjectKey implements CacheKey {
    public final Object object;

    public ObjectKey(@NonNull Object object) {
        // A null object is rejected here, so equals and hashCode never see null.
        this.object = Preconditions.checkNotNull(object);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" + "object=" + object + '}';
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The disk key comes from toString, so equal objects that print differently get different
        // disk keys.
        messageDigest.update(object.toString().getBytes(UTF8_CHARSET));
    }
}
