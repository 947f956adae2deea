package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * Implementations must return a non-null Lifecycle.
 */
public interface LifecycleProvider {

    @NonNull
    Lifecycle getLifecycle();
}
