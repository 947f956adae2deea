/*
 * Declares f, which pairs a value with a nullable oj9 callback, and g, which takes ii8 key-path
 * arguments.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface ji8 {
    <T> void f(T property, @Nullable oj9<T> callback);

    void g(ii8 keyPath, int depth, List<ii8> accumulator,
                        ii8 currentPartialKeyPath);
}
