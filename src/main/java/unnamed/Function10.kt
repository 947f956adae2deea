package unnamed

/**
 * A 10-arity function that returns a value
 */
interface Function10<in P1, in P2, in P3, in P4, in P5, in P6, in P7, in P8, in P9, in P10, out R>: Function<R>
