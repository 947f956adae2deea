/*
 * Static helpers that set scroll limits or a virtual source on an AccessibilityRecord by
 * delegating to nested per-API classes, each making one direct platform call.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityRecord;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class AccessibilityRecordCompat {
  public static void setMaxScrollX(@NonNull AccessibilityRecord record, int maxScrollX) {
    Api15Impl.setMaxScrollX(record, maxScrollX);
  }

  public static void setMaxScrollY(@NonNull AccessibilityRecord record, int maxScrollY) {
    Api15Impl.setMaxScrollY(record, maxScrollY);
  }

  public static void setSource(@NonNull AccessibilityRecord record, @Nullable View root, int virtualDescendantId) {
    Api16Impl.setSource(record, root, virtualDescendantId);
  }

  /**
   * Scroll getters and setters, marked as needing API 15 or higher. DoNotInline keeps each
   * platform call inside its own small method.
   */
  @RequiresApi(15)
  public static class Api15Impl {
    @DoNotInline
    public static int getMaxScrollX(AccessibilityRecord object) {
      return object.getMaxScrollX();
    }

    @DoNotInline
    public static int getMaxScrollY(AccessibilityRecord object) {
      return object.getMaxScrollY();
    }

    @DoNotInline
    public static void setMaxScrollX(AccessibilityRecord object, int n) {
      object.setMaxScrollX(n);
    }

    @DoNotInline
    public static void setMaxScrollY(AccessibilityRecord object, int n) {
      object.setMaxScrollY(n);
    }
  }

  /**
   * Holds the setSource call with a virtual descendant id, which needs API 16. The outer method
   * lets the root view be null and passes it on unchanged.
   */
  @RequiresApi(16)
  public static class Api16Impl {
    @DoNotInline
    public static void setSource(AccessibilityRecord object, View view, int n) {
      object.setSource(view, n);
    }
  }
}
