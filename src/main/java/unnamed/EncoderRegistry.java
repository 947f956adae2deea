/*
 * Keeps an ordered list of class-to-encoder entries. getEncoder returns the encoder of the first
 * entry whose class equals the requested class or is a supertype of it. Order settles overlaps:
 * append adds at the end, and prepend puts an entry ahead of all earlier ones. Because of this, a
 * prepended Object entry would answer every lookup. All three methods synchronize on the registry,
 * so changes to the list and lookups do not interleave.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple registry for looking up {@link ResourceEncoder}s for a given
 * resource class.
 */
public class EncoderRegistry {
    public final List<EncoderEntry<?>> encoders = new ArrayList<>();

    public synchronized <Z> void append(@NonNull Class<Z> resourceClass,
                              @NonNull ResourceEncoder<Z> encoder) {
        // Duplicates are kept. A later entry for a class that is already covered is never reached
        // by getEncoder.
        encoders.add(new EncoderEntry<>(resourceClass, encoder));
    }

    @Nullable
    public synchronized <Z> ResourceEncoder<Z> getEncoder(@NonNull Class<Z> resourceClass) {
        //noinspection unchecked
        int size = encoders.size();
        for (int i = 0; i < size; i++) {
            EncoderEntry<?> entry = encoders.get(i);
            if (entry.handles(resourceClass)) {
                return (ResourceEncoder<Z>) entry.encoder;
            }
        }
        // Returns null when no entry matches, including when the registry is empty.
        return null;
    }

    public synchronized<Z> void prepend(@NonNull Class<Z> resourceClass,
                              @NonNull ResourceEncoder<Z> encoder) {
        encoders.add(0, new EncoderEntry<>(resourceClass, encoder));
    }

    public static final class EncoderEntry<T> {
        public final Class<T> resourceClass;
        public final ResourceEncoder<T> encoder;

        public EncoderEntry(
                @NonNull Class<T> resourceClass, @NonNull ResourceEncoder<T> encoder) {
            this.resourceClass = resourceClass;
            this.encoder = encoder;
        }

        public boolean handles(@NonNull Class<?> resourceClass) {
            // An entry for Object handles String, but an entry for String does not handle Object.
            return this.resourceClass.isAssignableFrom(resourceClass);
        }
    }



}
