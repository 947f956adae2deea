/*
 * Builds debug labels: a class's simple name, an identity-hash hex address, and "value@address"
 * text that falls back to the class name if toString throws.
 */
package unnamed

@Suppress("NOTHING_TO_INLINE")
internal inline fun classSimpleName(any: Any) = any.javaClass.simpleName

internal fun Any.toHexAddress() = Integer.toHexString(System.identityHashCode(this))

internal fun gz2<*>.toDebugString(): String = when (this) {
    is v14 -> toString()
    else -> try {
        "$this@${toHexAddress()}"
    } catch (t: Throwable) {
        "${javaClass.name}@${toHexAddress()}"
    }
}
