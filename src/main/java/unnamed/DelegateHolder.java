/*
 * Wraps a single Delegate in an immutable public field. Its constructor is restricted to library
 * code, and the class requires Lollipop and is marked experimental.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

/**
 * Holder for a {@link Delegate}.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
@ExperimentalApi
public final class DelegateHolder {
    public final Delegate delegate;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public DelegateHolder(@NonNull Delegate delegate) {
        this.delegate = delegate;
    }
}
