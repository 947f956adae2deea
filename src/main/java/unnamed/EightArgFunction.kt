/*
 * Marker interface for eight-parameter functions with result R; it declares no invoke of its own.
 */
package unnamed

public interface EightArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, R> : FunctionType<R>
