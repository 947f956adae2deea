/*
 * Delegated, settable property whose setter can also be called as a plain (V) -> Unit function.
 */
package unnamed

interface SettableProperty2<V> : DelegatedProperty<V>, SettableProperty<V> {
    val setter: ValueSetter<V>

    interface ValueSetter<V> : SettableProperty.Setter<V>, (V) -> Unit
}
