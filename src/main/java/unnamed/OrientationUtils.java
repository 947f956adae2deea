package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * {@link ViewUtils5}' view and orientation helpers under the name these callers use.
 */
public class OrientationUtils extends ViewUtils5 {

    /** Inflates the layout into the parent and returns the parent. */
    public static View inflate(ViewGroup parent, int layoutId) {
        return inflateInto(parent, layoutId);
    }

    public static void setSize(View view, int width, int height) {
        setLayoutSize(view, width, height);
    }
}
