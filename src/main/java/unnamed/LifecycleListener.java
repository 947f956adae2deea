package unnamed;

import androidx.lifecycle.LifecycleObserver;

/**
 * Per-event lifecycle callbacks. The owner argument is declared non-null in every callback.
 */
public interface LifecycleListener extends LifecycleObserver {

    void onCreated(@NonNullValue LifecycleHost owner);

    void onStart(@NonNullValue LifecycleHost owner);

    void onResume(@NonNullValue LifecycleHost owner);

    void onPause(@NonNullValue LifecycleHost owner);

    void onStop(@NonNullValue LifecycleHost owner);

    void onDestroy(@NonNullValue LifecycleHost owner);
}
