/*
 * Holds a mutable timestamp with an optional time label and a position, which default to zero,
 * null and zero.
 */
package unnamed

class TimedPosition(
    var timeMillis: Long = 0L,
    val time: String? = null,
    val position: Int = 0
)
