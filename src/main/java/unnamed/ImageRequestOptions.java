/*
 * Glide request-options subclass with static shortcuts that each return options with one setting
 * applied. defaultOptions and booleanOptions lazily create shared instances and reuse them. These
 * instances are marked autoClone, so later changes made through them apply to a copy rather than
 * to the shared object. The remaining shortcuts build a new instance on every call.
 */
package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ImageRequestOptions extends BaseRequestOptions<ImageRequestOptions> {

    @Nullable
    public static ImageRequestOptions cachedTrueOptions;

    @Nullable
    public static ImageRequestOptions cachedFalseOptions;

    @Nullable
    public static ImageRequestOptions cachedDefaultOptions;

    /**
     * Returns a shared default instance, created on first use.
     */
    @NonNull
    @CheckResult
    public static ImageRequestOptions defaultOptions() {
        // The default instance turns off transformations.
        if (cachedDefaultOptions == null) {
            cachedDefaultOptions =
                    new ImageRequestOptions()
                            .dontTransform()
                            .autoClone();
        }

        return cachedDefaultOptions;
    }

    /**
     * Returns a shared instance with memory cache skipping set to the given value, created on
     * first use for each value.
     */
    @CheckResult
    @NonNull
    public static ImageRequestOptions booleanOptions(boolean value) {
        if (value) {
            if (cachedTrueOptions == null) {
                cachedTrueOptions =
                        new ImageRequestOptions()
                                .skipMemoryCache(true)
                                .autoClone();
            }
            return cachedTrueOptions;
        } else {
            if (cachedFalseOptions == null) {
                cachedFalseOptions =
                        new ImageRequestOptions()
                                .skipMemoryCache(false)
                                .autoClone();
            }
            return cachedFalseOptions;
        }
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions transformOf(@NonNull Transformation2<Bitmap> transformation) {
        // Each of these shortcuts returns a new, uncached instance with only its one option set.
        return new ImageRequestOptions().transform(transformation);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions decodeTypeOf(@NonNull Class<?> decodeClass) {
        return new ImageRequestOptions().decode(decodeClass);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions strategyOf(@NonNull DiskCacheStrategy strategy) {
        return new ImageRequestOptions().diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions sourceOf(@NonNull CacheKey signature) {
        return new ImageRequestOptions().signature(signature);
    }

    @Override
    public boolean equals(Object other) {
        // The other object must also be an ImageRequestOptions; the comparison itself is left to
        // the base class.
        return other instanceof ImageRequestOptions && super.equals(other);
    }

    @Override
    public int hashCode() {
        // Stays consistent with equals, which adds only a type check to the base comparison.
        return super.hashCode();
    }
}
