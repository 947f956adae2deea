/*
 * Holds one IUnusedAppRestrictionsCallback, given at construction, in a public field that can be
 * reassigned.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

public class DelegateHolder2 {
    public IUnusedAppRestrictionsCallback delegate;

    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public DelegateHolder2(@NonNull IUnusedAppRestrictionsCallback caller) {
        this.delegate = caller;
    }
}
