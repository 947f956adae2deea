/*
 * Gives all six DefaultLifecycleObserver events empty default bodies, so an implementer overrides
 * only the events it reacts to and ignores the rest.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface LifecycleListener extends DefaultLifecycleObserver {

    default void onCreate(@NonNull LifecycleOwner owner) { }

    default void onStart(@NonNull LifecycleOwner owner) { }

    default void onResume(@NonNull LifecycleOwner owner) { }

    default void onPause(@NonNull LifecycleOwner owner) { }

    default void onStop(@NonNull LifecycleOwner owner) { }

    default void onDestroy(@NonNull LifecycleOwner owner) { }
}
