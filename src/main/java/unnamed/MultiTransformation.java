/*
 * Chains several Transformation objects into one: transform feeds each step's output into the
 * next. The disk cache key and equality both depend on the same ordered list.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public class MultiTransformation<T> implements Transformation<T> {
    public final Collection<? extends Transformation<T>> transformations;

    @SafeVarargs
    public MultiTransformation(@NonNull Transformation<T>... transformationArr) {
        // Rejects an empty argument list with IllegalArgumentException.
        if (transformationArr.length == 0) {
            throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
        }
        // Arrays.asList keeps the argument order, which sets both the transform order and the
        // cache-key order.
        this.transformations = Arrays.asList(transformationArr);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MultiTransformation) {
            // Equal only when the same transformations appear in the same order.
            return this.transformations.equals(((MultiTransformation) obj).transformations);
        }
        return false;
    }

    // Applies each transformation in turn, recycling intermediate results.
    @Override
    @NonNull
    public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int i, int i2) {
        Iterator<? extends Transformation<T>> it = this.transformations.iterator();
        Resource<T> current = resource;
        while (it.hasNext()) {
            Resource<T> transform = it.next().transform(context, current, i, i2);
            // An intermediate result is recycled once the next step has produced something else;
            // the caller's original resource is never recycled here. Example: input r0, A gives
            // r1, B gives r2, so r1 is recycled and r0 is not.
            if (current != null && !current.equals(resource) && !current.equals(transform)) {
                current.recycle();
            }
            current = transform;
        }
        return current;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        Iterator<? extends Transformation<T>> it = this.transformations.iterator();
        while (it.hasNext()) {
            // Each transformation adds its own key bytes in list order, so reordering the list
            // changes the cache key.
            it.next().updateDiskCacheKey(messageDigest);
        }
    }

    @Override
    public int hashCode() {
        return this.transformations.hashCode();
    }
}
