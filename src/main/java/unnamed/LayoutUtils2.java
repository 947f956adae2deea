package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * {@link ViewUtils5}' view helpers under the name these callers use, with replacing a container's
 * children by one view.
 */
public class LayoutUtils2 extends ViewUtils5 {

    public static void addPanel(ViewGroup parent, View child) { addView(parent, child); }
    public static void attachComponent(ViewGroup parent, View child) { addView(parent, child); }

    /** The child becomes the container's only view. */
    public static void replaceChildren(ViewGroup parent, View child) {
        parent.removeAllViews();
        addView(parent, child);
    }
}
