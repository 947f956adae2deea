/*
 * Extends o4e, re-declaring a and adding setValue, which takes the same receiver and property
 * arguments.
 */
package unnamed

interface MutablePropertyDelegate<T, V : Any?> : o4e<T, V> {
    override fun a(thisRef: T, property: PropertyInfo<*>): V
    fun setValue(thisRef: T, property: PropertyInfo<*>, value: V)
}
