package unnamed;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * An interface for transforming resources of a given type.
 *
 * @param <T> The type of {@link Resource} that the transformation operates on.
 */
public interface Transformation2<T> extends CacheKey, Transformation<T> {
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
    Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight);
}
