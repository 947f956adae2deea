/*
 * Three boolean checks applied to a Disposable: accept, reject, skip.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface ItemChecker {
    boolean accept(Disposable disposable);
    boolean reject(Disposable disposable);
    boolean skip(Disposable disposable);
}
