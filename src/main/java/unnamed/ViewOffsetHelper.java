/*
 * Keeps a view shifted by top and left offsets from its laid-out position. onViewLayout records
 * that position after each layout pass. applyOffsets then moves the view by the difference between
 * the wanted offset and the shift it already has. The setters change an offset and reapply it only
 * when that direction is enabled and the value changed.
 */
package unnamed;

import android.view.View;
import androidx.core.view.ViewCompat;

public class ViewOffsetHelper {
    public final View view;

    public int layoutTop;
    public int layoutLeft;
    public int topOffset;
    public int leftOffset;

    public boolean verticalOffsetEnabled = true;
    public boolean horizontalOffsetEnabled = true;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public void applyOffsets() {
        // The move is the wanted offset minus the current shift. With layoutTop 100, top 130 and a
        // new topOffset of 50, the view moves by 20 and ends at 150.
        ViewCompat.offsetTopAndBottom(view, topOffset - (view.getTop() - layoutTop));

        ViewCompat.offsetLeftAndRight(view, leftOffset - (view.getLeft() - layoutLeft));
    }

    public void onViewLayout() {
        // Now grab the intended top
        layoutTop = view.getTop();
        layoutLeft = view.getLeft();
    }

    public boolean setTopOffset(int topOffset) {
        // A disabled direction or an unchanged value returns false and leaves the view where it
        // is.
        if (verticalOffsetEnabled && this.topOffset != topOffset) {
            this.topOffset = topOffset;
            applyOffsets();
            return true;
        }
        return false;
    }

    public int getLayoutTop() {
        return layoutTop;
    }

    public int getTopOffset() {
        return topOffset;
    }

    public boolean setLeftOffset(int leftOffset) {
        if (horizontalOffsetEnabled && this.leftOffset != leftOffset) {
            this.leftOffset = leftOffset;
            applyOffsets();
            return true;
        }
        return false;
    }
}
