/*
 * Mutable list base reusing AbstractList's methods; subclasses supply size, set, add and removeAt.
 */
package unnamed

abstract class SizedMutableList<E> : java.util.AbstractList<E>(), MutableList<E> {

    override abstract val size: Int

    override abstract fun set(index: Int, element: E): E

    override abstract fun add(index: Int, element: E)

    override abstract fun removeAt(index: Int): E

}
