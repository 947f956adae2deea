/*
 * Wraps Kotlin Boolean, Int and Long values in their Java boxed types.
 */
package unnamed

fun box(primitive: Boolean): java.lang.Boolean =
    primitive as java.lang.Boolean

fun box(primitive: Int): java.lang.Integer =
    java.lang.Integer(primitive)

fun box(primitive: Long): java.lang.Long =
    java.lang.Long(primitive)
