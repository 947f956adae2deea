/*
 * Declares a contract that exposes an optional p7b job and a check for whether the holder is
 * active.
 */
package unnamed

interface ActiveStateHolder {

    val job: p7b?

    fun isActive(): Boolean
}
