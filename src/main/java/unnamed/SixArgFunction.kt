/*
 * Declares a six-parameter callable that is contravariant in its inputs and covariant in its
 * result.
 */
package unnamed

interface SixArgFunction<in P1, in P2, in P3, in P4, in P5, in P6, out R> : Function<R> {
    operator fun invoke(value1: P1, value2: P2, value3: P3, value4: P4, value5: P5, value6: P6): R
}
