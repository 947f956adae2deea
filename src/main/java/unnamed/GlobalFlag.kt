/*
 * Holds one process-wide mutable boolean, false until set elsewhere.
 */
package unnamed

object GlobalFlag {
    var enabled = false
}
