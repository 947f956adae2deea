/*
 * Abstract contract for posting work to the main thread, checking whether the caller is on it, and
 * executing tasks.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public abstract class ThreadExecutor {
    public abstract void postToMainThread(@NonNull Runnable runnable);

    public abstract boolean isMainThread();

    public abstract void execute(@NonNull Runnable runnable);
}
