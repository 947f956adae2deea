package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Transcoder that hands back the given resource unchanged.
 *
 * @param <Z> The type of the data contained by the resource.
 */
public class IdentityTransformation<Z> implements Transcoder<Z, Z> {
    /**
     * One shared instance serves every Z. The unchecked cast holds because transcode returns its
     * input untouched.
     */
    public static final IdentityTransformation<?> IDENTITY = new IdentityTransformation<>();

    @SuppressWarnings("unchecked")
    public static <Z> Transcoder<Z, Z> identity() {
        return (Transcoder<Z, Z>) IDENTITY;
    }

    @Nullable
    @Override
    public Resource2<Z> transcode(@NonNull Resource2<Z> resource, @NonNull DecodeOptions options) {
        // Returns the same Resource2 object, not a copy.
        return resource;
    }
}
