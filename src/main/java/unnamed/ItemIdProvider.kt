package unnamed

/**
 * Returns an id for the item at the given position.
 */
interface ItemIdProvider {
    /**
     * Maps a list position to a Long id. The mapping is left to implementers.
     */
    fun getItemId2(position: Int): Long
}
