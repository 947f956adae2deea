/*
 * Finds a view by id under a root by calling findViewById on each direct child in turn and
 * returning the first match. The root itself is never checked, and a root that is not a ViewGroup
 * yields null.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

public class ViewFinder2 {
  public static @Nullable
  <T extends View> T findViewByIdRecursive(View rootView, @IdRes int viewId) {
    if (!(rootView instanceof ViewGroup)) {
      return null;
    }
    ViewGroup viewGroup = (ViewGroup) rootView;
    final int childCount = viewGroup.getChildCount();
    for (int i = 0; i < childCount; i++) {
      View childAt = viewGroup.getChildAt(i);
      View v = childAt.findViewById(viewId);
      if (v != null) {
        return (T) v;
      }
    }
    return null;
  }
}
