/*
 * Decodes a source of type T into a resource of type Z at a requested width and height, with a
 * handles check.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {
    @Nullable
    Resource<Z> decode(@NonNull T source, int width, int height, @NonNull DecodeOptions options) throws IOException;

    boolean handles(@NonNull T source, @NonNull DecodeOptions options) throws IOException;
}
