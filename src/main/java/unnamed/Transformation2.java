package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * An interface for transforming resources of a given type.
 *
 * @param <T> The type of {@link Resource2} that the transformation operates on.
 */
public interface Transformation2<T> extends CacheKey {
    /**
     * Transform the resource.
     *
     * @param context   The context.
     * @param resource  The resource to transform.
     * @param outWidth  The target width.
     * @param outHeight The target height.
     * @return The transformed resource.
     */
    @NonNull
    Resource2<T> transform(@NonNull Context context, @NonNull Resource2<T> resource, int outWidth, int outHeight);
}
