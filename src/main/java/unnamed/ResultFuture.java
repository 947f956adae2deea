/*
 * Joins Future and ImageTarget over the same result type and adds no methods.
 */
package unnamed;

import java.util.concurrent.Future;

public interface ResultFuture<R> extends Future<R>, ImageTarget<R> {
}
