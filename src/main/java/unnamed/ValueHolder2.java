package unnamed;

/**
 * Mutable holder whose public value is assigned directly; the getter only reads it.
 */
public final class ValueHolder2<T> {
    public @NonNull2 T value;

    public final @NonNull2 T getValue() {
        return value;
    }

}
