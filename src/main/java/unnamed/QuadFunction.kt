package unnamed

/**
 * As a fun interface, a four-argument lambda converts to it directly.
 */
fun interface QuadFunction<in P1, in P2, in P3, in P4, out R> : Function<R> {
    /** Invokes the function with the specified arguments. */
    operator fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R
}
