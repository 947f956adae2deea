/*
 * Names a UnaryFunction from P to R without adding any members.
 */
package unnamed;

public interface Mapper<P, R> extends UnaryFunction<P, R> {
}
