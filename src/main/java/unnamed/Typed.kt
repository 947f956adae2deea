/*
 * A contract for objects that expose a ClassKey through a type property.
 */
package unnamed

interface Typed {
    val type: ClassKey
}
