/*
 * List of ConfigurationChangeListener items that can be read, added to and removed from; getItems
 * is declared non-null.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

public interface MutableItemList {
  @NonNull
  List<ConfigurationChangeListener> getItems();

  void addItem(ConfigurationChangeListener listener);

  void removeItem(ConfigurationChangeListener listener);
}
