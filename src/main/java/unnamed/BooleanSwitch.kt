/*
 * Holds one process-wide mutable flag, false until something sets it.
 */
package unnamed

object BooleanSwitch {
    var enabled = false
}
