package unnamed

import kotlin.jvm.functions.Function3

/**
 * A property with two receivers whose value can also be set through [setter].
 */
interface PropertyWithSetter<D, E, V> : GettableProperty<D, E, V>, SettableProperty<V> {
    /**
     * Narrows the setter so it takes both receivers and the new value.
     */
    override val setter: SetterFunction<D, E, V>
    interface SetterFunction<D, E, V> : SettableProperty.Setter<V>, Function3<D, E, V, Unit>
}
