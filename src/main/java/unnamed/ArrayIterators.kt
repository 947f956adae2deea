package unnamed

object ArrayIterators {
    /**
     * Returns an [Iterator] over the elements of [array].
     */
    @JvmStatic
    fun <T> arrayIterator(array: Array<T>): Iterator<T> = lw(array)
}
