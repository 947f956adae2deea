/*
 * Callback notified when a non-null state object is attached or detached.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface StateListener2<S> {
  void onAttach(@NonNull S stateProperty);

  void onDetach(@NonNull S stateProperty);
}
