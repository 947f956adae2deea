/*
 * Gives the chosen adapter positions a configurable inset on each side and every other item a zero
 * inset. RecyclerView calls getItemOffsets for each child during layout, and the chainable setters
 * change the insets used the next time offsets are queried.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

    /**
     * With this default one-element array, only position 0 matches.
     */
    public int[] targetPositions = new int[1];

    public int leftOffset = 0;
    public int topOffset = 0;
    public int rightOffset = 0;
    public int bottomOffset = 0;

    /**
     * Passing null explicitly falls back to position 0; calling with no arguments gives an empty
     * array, so no item gets the inset.
     */
    public ItemOffsetDecoration(int... targetPositions) {
        this.targetPositions = targetPositions == null ? new int[1] : targetPositions;
    }

    public boolean containsPosition(int position) {
        if(targetPositions == null) {
            return false;
        }

        for(int targetPosition : targetPositions) {
            if(targetPosition == position) {
                return true;
            }
        }
        return false;
    }

    public ItemOffsetDecoration setOffsets(int leftOffset, int topOffset, int rightOffset, int bottomOffset) {
        this.leftOffset = leftOffset;
        this.topOffset = topOffset;
        this.rightOffset = rightOffset;
        this.bottomOffset = bottomOffset;
        return this;
    }

    public ItemOffsetDecoration setTopOffset(int topOffset) {
        this.topOffset = topOffset;
        return this;
    }

    public ItemOffsetDecoration setLeftOffset(int leftOffset) {
        this.leftOffset = leftOffset;
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Views without a bound adapter position yield RecyclerView.NO_POSITION, which gets zero
        // offsets unless that value is listed.
        int position = parent.getChildAdapterPosition(view);

        if(!containsPosition(position)) {
            outRect.set(0, 0, 0, 0);
            return;
        }

        outRect.top = topOffset;
        outRect.bottom = bottomOffset;
        outRect.left = leftOffset;
        outRect.right = rightOffset;
    }
}
