/*
 * Contract for objects that hand out a non-null AndroidX Lifecycle.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

public interface LifecycleProvider {

    @NonNull
    Lifecycle getLifecycle();
}
