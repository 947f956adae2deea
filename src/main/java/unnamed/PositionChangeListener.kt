package unnamed

/**
 * Told the new position each time a tracked position changes.
 */
fun interface PositionChangeListener {
    fun onPositionChanged(position: Int)
}
