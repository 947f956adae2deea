/*
 * A property view that can be called as a function and exposes its delegate and getter.
 */
package unnamed

public interface DelegatedProperty<out V> : PropertyInfo<V>, Function0<V> {
    public val delegate: Any?
    public val getter: Getter<V>
    public interface Getter<out V> : PropertyInfo.Getter<V>, Function0<V>
}
