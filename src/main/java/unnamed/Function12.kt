package unnamed

/**
 * A function that takes 12 arguments.
 *
 */
interface Function12<out P1, out P2, out P3, out P4, out P5, out P6, out P7, out P8, out P9, out P10, out P11, out P12, out R> : Function<R>
