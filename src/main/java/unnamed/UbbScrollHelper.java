/*
 * Scrolls a container so that the UbbView tag whose id matches a given value lines up just below
 * an action bar. scrollToItem searches the UbbTagRender elements for a matching formatter id,
 * works out the on-screen offset, and scrolls by it, smoothly for ScrollView and NestedScrollView.
 */
package unnamed;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

import com.vallenix.android.ubb.UbbView;

import java.util.List;

public class UbbScrollHelper {

  /**
   * Half the screen width left over after 228dp, computed once when the class loads.
   */
  public static final int sidePadding = (ScreenUtils.getScreenWidth()
      - DimenUtils.dpToPx(228)) / 2;

  public static void scrollToItem(UbbView ubbView, ViewGroup scrollView, long itemId,
                                  int actionbarHeight) {
    if (ubbView == null || scrollView == null) {
      return;
    }

    List<UbbTagRender> elements = ubbView.getElements(UbbTagRender.class);
    for (UbbTagRender element : elements) {
      FloatTagFormatter formatter = (FloatTagFormatter) element.getElement();

      if (TextUtils.equals(formatter.getTagBuilder().getId(), String.valueOf(itemId))) {
        Rect rect = element.getBounds();
        int[] location = new int[2];
        ubbView.getLocationOnScreen(location);
        // Screen y of the tag's top, minus the bar height. For example, a view at y=300 with tag
        // top 500, padding 20 and bar 100 scrolls by 720.
        int delta = location[1] + rect.top + ubbView.getPaddingTop() - actionbarHeight;
        if (scrollView instanceof ScrollView) {
          ((ScrollView) scrollView).smoothScrollBy(0, delta);
        } else if (scrollView instanceof NestedScrollView) {
          ((NestedScrollView) scrollView).smoothScrollBy(0, delta);
        } else {
          scrollView.scrollBy(0, delta);
        }
        break;
      }
    }
  }
}
