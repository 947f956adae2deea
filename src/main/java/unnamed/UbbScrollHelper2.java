/*
 * Scrolls a container to bring a tagged item inside a UbbView toward a chosen offset. It finds the
 * first tag render whose id equals itemId, takes the tag's top as a screen Y minus the offset, and
 * scrolls by that amount.
 */
package unnamed;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

import com.vallenix.android.ubb.UbbView;

public class UbbScrollHelper2 {

    /**
     * Computed once at class load as (screen height - 228dp) / 2; for example a 2000-pixel screen
     * at density 3 gives (2000 - 684) / 2 = 658.
     */
    public static final int scrollOffset = (ScreenUtils.getScreenHeight() -
            DimenUtils.dpToPx(240 - 12)) / 2;

    public static void scrollToItem(UbbView ubbView, ViewGroup container, long itemId,
                                    int offset) {
        if (ubbView != null && container != null) {
            for (UbbTagRender ubbTagRender : ubbView.getElements(UbbTagRender.class)) {
                // The cast expects every UbbTagRender element to be a FloatTagFormatter.
                FloatTagFormatter formatter = (FloatTagFormatter) ubbTagRender.getElement();

                if (TextUtils.equals(formatter.getTagBuilder().getId(), String.valueOf(itemId))) {
                    Rect bounds = ubbTagRender.getBounds();
                    int[] ubbViewPosY = new int[2];
                    ubbView.getLocationOnScreen(ubbViewPosY);
                    // Adds the view's screen Y, the tag's top within the view and the top padding,
                    // then subtracts offset.
                    int y = ubbViewPosY[1] + bounds.top + ubbView.getPaddingTop() - offset;

                    // Scroll views animate the move; any other ViewGroup jumps at once.
                    if (container instanceof ScrollView) {
                        ((ScrollView) container).smoothScrollBy(0, y);
                    } else if (container instanceof NestedScrollView) {
                        ((NestedScrollView) container).smoothScrollBy(0, y);
                    } else {
                        container.scrollBy(0, y);
                    }

                    // Stops at the first matching tag.
                    break;
                }
            }
        }
    }
}
