package unnamed

/**
 * Singleton TimedValue whose duration reading comes straight from System.nanoTime.
 */
object SystemNanoClock : TimedValue() {
  override fun getDurationMillis(): Long {
    return System.nanoTime()
  }
}
