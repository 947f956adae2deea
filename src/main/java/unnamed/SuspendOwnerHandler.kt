/*
 * Owner handling: one suspending handler plus a synchronous change notification.
 */
package unnamed

interface SuspendOwnerHandler {

    suspend fun handleOwner(owner: Any?)

    fun onOwnerChanged(owner: Any?)
}
