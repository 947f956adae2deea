package unnamed

/**
 * Implements the core logic of a property delegate for a read/write property that calls callback functions when changing its value.
 *
 * @param initialValue the initial value of the property.
 */
public abstract class ObservableProperty<V>(initialValue: V) : ReadWriteDelegate<Any?, V> {
    /**
     * Public, so direct writes skip both beforeChange and afterChange.
     */
    public var value = initialValue

    /**
     * The callback which is called before a change to the property value is attempted.
     * The value of the property hasn't been changed yet, when this callback is invoked.
     * If the callback returns `true` the value of the property is being set to the new value,
     * and if the callback returns `false` the new value is discarded and the property remains its old value.
     */
    public open fun beforeChange(property: PropertyInfo<*>, oldValue: V, newValue: V): Boolean = true

    /**
     * The callback which is called after the change of the property is made. The value of the property
     * has already been changed when this callback is invoked.
     */
    public open fun afterChange(property: PropertyInfo<*>, oldValue: V, newValue: V): Unit { }

    /**
     * Reads never trigger callbacks.
     */
    public override fun getValue(thisRef: Any?, property: PropertyInfo<*>): V = value

    /**
     * beforeChange sees the old value still in place; returning false drops the new value and
     * skips afterChange.
     */
    public override fun setValue(thisRef: Any?, property: PropertyInfo<*>, value: V) {
        val oldValue = this.value
        if (!beforeChange(property, oldValue, value)) {
            return
        }
        this.value = value
        afterChange(property, oldValue, value)
    }
}
