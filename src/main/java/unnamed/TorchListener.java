/*
 * Listener called with the new torch state; it returns a boolean.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
public interface TorchListener extends BaseListener {

    boolean onTorchChanged(boolean isTorchOn);
}
