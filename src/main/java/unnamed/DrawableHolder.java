/*
 * Lets callers set and read a Drawable on the implementer; use is limited to its library group.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface DrawableHolder {
  void setDrawable(Drawable drawable);

  Drawable getDrawable();
}
