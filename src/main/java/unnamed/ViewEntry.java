/*
 * Immutable record of a view, an integer index and an optional tag.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;

public final class ViewEntry {

  public final View view;

  public final int index;

  @Nullable public final String tag;

  @Deprecated
  @UnstableApiMarker
  public ViewEntry(View view, int index) {
    // The two-argument form leaves the tag null.
    this(view, index, null);
  }

  @Deprecated
  @UnstableApiMarker
  public ViewEntry(View view, int index, @Nullable String tag) {
    this.view = view;
    this.index = index;
    this.tag = tag;
  }
}
