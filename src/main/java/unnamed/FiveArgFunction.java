/*
 * Function of five arguments whose apply may throw any checked Exception.
 */
package unnamed;

/**
 * BiFunction 但有5个参数
 */
public interface FiveArgFunction<T1, T2, T3, T4, T5, R> {
    R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5) throws Exception;
}
