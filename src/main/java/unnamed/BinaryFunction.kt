/*
 * A two-argument function type whose instances can be called as f(p1, p2).
 */
package unnamed

public interface BinaryFunction<in P1, in P2, out R> : Function<R> {
    public operator fun invoke(
        p1: P1,
        p2: P2
    ): R
}
