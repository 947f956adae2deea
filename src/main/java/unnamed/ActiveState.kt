/*
 * A file-private StateMarker singleton whose toString returns "Active".
 */
package unnamed

private object ActiveState : StateMarker {
    override fun toString(): String = "Active"
}
