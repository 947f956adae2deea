/*
 * Result status with three cases; only Done reports finished, and Failed carries a message.
 */
package unnamed

sealed class ResultState(
    val finished: Boolean
) {

    object Pending : ResultState(false)

    object Done : ResultState(true)

    class Failed(val error: String) : ResultState(false)
}
