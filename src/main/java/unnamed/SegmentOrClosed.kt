package unnamed

/**
 * Returns the segment held by this value; fails if the value is the [CLOSED] marker.
 */
fun <S : PointerSegment<S>> Any?.toSegment(): S {
    if (isClosedMarker)
        error("Does not contain segment")
    // S is not reified, so this cast is unchecked. A value of the wrong type fails only where the
    // caller uses it.
    @Suppress("UNCHECKED_CAST")
    return this as S
}

/**
 * Compares by identity with CLOSED, not by equals.
 */
val Any?.isClosedMarker get() = this === CLOSED
