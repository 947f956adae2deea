/*
 * Returns the coroutine scope cached on a lifecycle, creating and publishing one on first use.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import org.jetbrains.annotations.NotNull;

/**
 * Lifecycle扩展
 */
public final class LifecycleKt {
    @NotNull
    public static final LifecycleCoroutineScope a(@NotNull Lifecycle lifecycle) {
        Intrinsics.checkNotNullParameter(lifecycle, "<this>");
        while (true) {
            LifecycleCoroutineScopeImpl existing = (LifecycleCoroutineScopeImpl) lifecycle.c().get();
            if (existing != null) {
                return existing;
            }
            LifecycleCoroutineScopeImpl newScope = new LifecycleCoroutineScopeImpl(lifecycle, Jobs.create(null, 1, null).plus(AppDispatchers.main().immediate()));
            // compareAndSet lets only one racing caller install its scope; a caller that loses
            // loops and returns the winner's scope, and b() runs only on the installed one.
            if (lifecycle.c().compareAndSet(null, newScope)) {
                newScope.b();
                return newScope;
            }
        }
    }
}
