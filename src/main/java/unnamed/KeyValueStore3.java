package unnamed;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * Simple "key:value" store interface.
 */
public interface KeyValueStore3 {
  /**
   * Interface fields are implicitly static and final, so this one HashMap-backed instance is
   * shared by every user in the process. Its contents are not persisted.
   */
  static KeyValueStore3 IN_MEMORY = new KeyValueStore3() {
    public final Map<String, String> store = new HashMap<>();

    @Override
    public String get(@NonNull String key) {
      return store.get(key);
    }

    @Override
    public void put(@NonNull String key, String value) {
      // A null value is stored as a mapping, and get then returns null, the same as for a missing
      // key.
      store.put(key, value);
    }

    @Override
    public void clear() {
      store.clear();
    }
  };

  /**
   * Get the stored value associated with the key.
   *
   * @return the stored value, or {@code null} if no value is stored.
   */
  String get(@NonNull String key);

  /**
   * Associate a value with {@code key}.
   *
   * @param key the key.
   * @param value the value.
   */
  void put(@NonNull String key, String value);

  /** Clear this storage. All storage data will be removed. */
  void clear();
}
