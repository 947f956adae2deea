/*
 * Holds an optional fixed value. When the value is null, getOrCompute calls the provider on every
 * call and never keeps the computed result.
 */
package unnamed;

import androidx.annotation.Nullable;

public class NullableLazyValue<T> {

    @Nullable
    public final T value;

    public NullableLazyValue() {
        this(null);
    }

    public NullableLazyValue(@Nullable T t) {
        this.value = t;
    }

    public T getOrCompute(Provider4<T> provider4) {
        T t = this.value;
        return t != null ? t : provider4.get();
    }
}
