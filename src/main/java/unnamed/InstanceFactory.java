/*
 * Wraps one fixed value as a Dagger Factory whose get returns that stored value on every call.
 * EMPTY is a single shared instance holding null, and empty() hands it out for any T.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstanceFactory<T> implements Factory<T>, Provider4<T> {
    public static final InstanceFactory<Object> EMPTY = new InstanceFactory<>(null);
    public final T value;

    public InstanceFactory(T value) {
        this.value = value;
    }

    public static <T> Factory<T> ofNullable(T instance) {
        if (instance == null) {
            return empty();
        }
        return new InstanceFactory<>(instance);
    }

    /**
     * Unlike ofNullable, a null instance is rejected through Preconditions instead of being
     * mapped to EMPTY.
     */
    public static <T> Factory<T> of(T instance) {
        return new InstanceFactory<>(Preconditions.checkNotNull(instance, "instance cannot be null"));
    }

    public static <T> InstanceFactory<T> empty() {
        // The cast is unchecked; one instance can serve every T because its stored value is null.
        return (InstanceFactory<T>) EMPTY;
    }

    @Override
    public T get() {
        return this.value;
    }
}
