/*
 * Returns the coroutine scope bound to the owner's Lifecycle, after a Kotlin null check on the
 * receiver.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import org.jetbrains.annotations.NotNull;

public final class LifecycleScopeKt {
    @NotNull
    public static final LifecycleCoroutineScope getLifecycleScope(@NotNull LifecycleOwner lifecycleProvider) {
        Intrinsics.checkNotNullParameter(lifecycleProvider, "<this>");
        return LifecycleKt.lifecycleScope(lifecycleProvider.getLifecycle());
    }
}
