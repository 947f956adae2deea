/*
 * ViewModel holding a map from string keys to ViewModelStore instances. LinkedHashMap keeps
 * insertion order, and the getter returns the live map, so callers' changes affect this map
 * directly.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;

import java.util.LinkedHashMap;
import java.util.Map;
import androidx.lifecycle.ViewModel;
import org.jetbrains.annotations.NotNull;

public final class StateViewModel extends ViewModel {

  @NotNull
  public final Map<String, ViewModelStore> states = new LinkedHashMap<>();

  @NotNull
  public final Map<String, ViewModelStore> getStates() {
    return states;
  }

}
