/*
 * Declares a ClassTypeBase that also reports one target Class.
 */
package unnamed

interface TypedClassProvider : ClassTypeBase {
    fun getTargetClass(): Class<*>
}
