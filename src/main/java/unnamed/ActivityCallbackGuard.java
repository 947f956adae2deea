package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

// No-op implementations of every lifecycle callback.
public class ActivityCallbackGuard implements Application.ActivityLifecycleCallbacks {
    /**
     * savedInstanceState is null when the activity starts without saved state.
     */
    @Override
    public void onActivityCreated(@NonNull2 Activity activity, @Nullable2 Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull2 Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull2 Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull2 Activity activity) {
    }

    /**
     * Unlike onActivityCreated, the bundle here is non-null.
     */
    @Override
    public void onActivitySaveInstanceState(@NonNull2 Activity activity, @NonNull2 Bundle outState) {
    }

    @Override
    public void onActivityStarted(@NonNull2 Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull2 Activity activity) {
    }
}
