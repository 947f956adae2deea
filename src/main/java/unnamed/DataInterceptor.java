package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Transforms a given piece of content.
 */
public interface DataInterceptor {
    /**
     * @param payload the content to transform
     * @return the transformed content, or null
     */
    @Nullable
    qx2 transform(@NonNull qx2 payload);
}
