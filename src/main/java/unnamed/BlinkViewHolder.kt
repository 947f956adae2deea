package unnamed

/**
 * A chat row that can flash itself, so a row the list scrolled to (a quoted or @ message) is seen.
 */
interface BlinkViewHolder {
    fun blink()
}
