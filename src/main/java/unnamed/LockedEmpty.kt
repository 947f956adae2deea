/*
 * Wraps a lock object and renders it as Empty[lock] in toString.
 */
package unnamed

@PublishedApi
internal class LockedEmpty(@JvmField val locked: Any) {
    override fun toString(): String = "Empty[$locked]"
}
