/*
 * Four-argument function returning R that may throw a checked exception.
 */
package unnamed;

public interface QuadFunction2<T1, T2, T3, T4, R> {
    R apply(T1 t, T2 u, T3 v, T4 y) throws Exception;
}
