/*
 * Combines a property reader with a settable property whose setter takes both the receiver and the
 * new value.
 */
package unnamed

public interface PropertyBinding<T, V> : PropertyAccessor<T, V>, SettableProperty<V> {
    public val setter: Setter<T, V>

    public interface Setter<T, V> : SettableProperty.Setter<V>, BinaryFunction<T, V, Unit>
}
