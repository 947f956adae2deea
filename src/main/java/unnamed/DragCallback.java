/*
 * Declares, without implementing, the hooks a drag behaviour needs: min and max size, orientation,
 * a view's size, an offset-to-interpolation mapping, a scroll range for a progress value, whether
 * a drag of a given delta may proceed, and reading and writing of margins.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public abstract class DragCallback {

    public abstract int getMarginOffset(@NonNull ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract float getInterpolation(int offset);

    public abstract int getScrollRange(@NonNull View androidViewView, float progress, float maxScroll);

    public abstract int getMinSize();

    public abstract int getMaxSize();

    public abstract <V extends View> int getViewSize(@NonNull V view);

    public abstract int getOrientation();

    public abstract boolean canDrag(View view, int delta, boolean enabled);

    public abstract void setMargins(@NonNull ViewGroup.MarginLayoutParams marginLayoutParams, int top, int bottom);
}
