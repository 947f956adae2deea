/*
 * Plain data holder that groups an optional counter, lists of entries, text flags and key-value
 * pairs, a title and one flag entry. The nested types are bare field containers. The three lists
 * start empty and are final, so callers fill them in place.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class ConfigBundle {
  @Nullable public Counter counter;

  @NonNull public final List<Entry> items = new ArrayList<>();

  @NonNull public final List<TextFlag> flags = new ArrayList<>();

  @NonNull public final List<KeyValue> pairs = new ArrayList<>();

  public String title;

  public TextFlagEntry flagEntry;

  public static final class Counter {
    public int count;
  }

  public static final class Entry {
    public String text;
    public int start;
    public int flags;

    public boolean isFlagSet() {
      return (flags & FLAG_BIT) != 0;
    }

    /**
     * Both branches give 65536, because 64 * 1024 = 65536, so the toggle does not change which bit
     * isFlagSet tests.
     */
    public static int FLAG_BIT = FeatureToggles.isEnabled() ? 64 * 1024 : 65536;
  }

  public static final class TextFlag {
    public String text;
    public boolean enabled;
  }

  public static final class KeyValue {
    public String key;
    public String value;
  }

  public static final class TextFlagEntry {

    public String text;
    public boolean enabled;
  }
}
