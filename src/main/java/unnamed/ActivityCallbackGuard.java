/*
 * Implements every Application.ActivityLifecycleCallbacks method with an empty body, so it can be
 * registered directly or subclassed to override only the callbacks a caller needs.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// No-op implementations of every lifecycle callback.
public class ActivityCallbackGuard implements Application.ActivityLifecycleCallbacks {
    /**
     * savedInstanceState is nullable here and ignored; subclasses that restore state must override
     * this method.
     */
    @Override
    public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(@NotNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NotNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NotNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle outState) {
    }

    @Override
    public void onActivityStarted(@NotNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NotNull Activity activity) {
    }
}
