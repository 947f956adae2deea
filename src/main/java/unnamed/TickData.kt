/*
 * Holds mutable drawing data for one tick: position, color, optional label, x and radius.
 */
package unnamed

data class TickData(var position: Int = 0,
                    var color: Int = -1973791,
                    var label: String? = "",
                    var x: Float = 0.0f,
                    var radius: Float = 0.0f)
