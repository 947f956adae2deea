/*
 * Names a keyed option with an optional value and an Updater that writes the option into a
 * MessageDigest. Equality and hashing use only the key, so two options with the same key but
 * different values or updaters are equal. update passes the key bytes, encoded once and cached, to
 * the updater together with the caller's value.
 */
package unnamed;

import com.bumptech.glide.util.Preconditions;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

public final class Option<T> {
    public static final Updater<Object> EMPTY_UPDATER = new Updater<Object>() {
        @Override
        public void update(@NonNull byte[] keyBytes, @NonNull Object obj, @NonNull MessageDigest messageDigest) {
        }
    };
    /**
     * Filled lazily by getKeyBytes; volatile so other threads see the stored array, and a race
     * only computes the same bytes twice.
     */
    public volatile byte[] cachedKeyBytes;
    public final String key;
    public final Updater<T> updater;
    public final T value;

    public interface Updater<T> {
        void update(@NonNull byte[] keyBytes, @NonNull T t, @NonNull MessageDigest messageDigest);
    }

    public Option(@NonNull String str, @Nullable T t, @NonNull Updater<T> updater) {
        // An empty key or a null updater is rejected here, so key and updater are never empty or
        // null afterwards.
        this.key = Preconditions.checkNotEmpty(str);
        this.value = t;
        this.updater = Preconditions.checkNotNull(updater);
    }

    @NonNull
    public final byte[] getKeyBytes() {
        if (this.cachedKeyBytes == null) {
            this.cachedKeyBytes = this.key.getBytes(CacheKey.UTF8_CHARSET);
        }
        return this.cachedKeyBytes;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Option) {
            return this.key.equals(((Option) obj).key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{key='" + this.key + "'}";
    }

    @NonNull
    public static <T> Option<T> of(@NonNull String str, @Nullable T t, @NonNull Updater<T> updater) {
        return new Option<>(str, t, updater);
    }

    @NonNull
    public static <T> Updater<T> emptyUpdater() {
        return (Updater<T>) EMPTY_UPDATER;
    }

    @NonNull
    public static <T> Option<T> withKey(@NonNull String str) {
        // Options made through these factories use the no-op updater, so update leaves the digest
        // unchanged.
        return new Option<>(str, null, emptyUpdater());
    }

    @NonNull
    public static <T> Option<T> withKeyAndValue(@NonNull String str, @NonNull T t) {
        return new Option<>(str, t, emptyUpdater());
    }

    @Nullable
    public T getValue() {
        return this.value;
    }

    public void update(@NonNull T t, @NonNull MessageDigest messageDigest) {
        this.updater.update(getKeyBytes(), t, messageDigest);
    }
}
