/*
 * Sets item offsets along the scroll axis only. Each item gets a gap before it, and the last item
 * also gets a gap after it, so each pair of neighbours is separated once, not twice.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a single-row or single-column list: startSpace before the first item, endSpace
 * after the last, and space between neighbours.
 */
public class SpaceItemDecoration2 extends RecyclerView.ItemDecoration {

    public final int startSpace;
    public final int endSpace;
    /**
     * Stays 0 until setSpace is called; setSpace returns this so it can be chained after the
     * constructor.
     */
    public int space;

    public SpaceItemDecoration2(int startSpace, int endSpace) {
        this.startSpace = startSpace;
        this.endSpace = endSpace;
    }

    public SpaceItemDecoration2 setSpace(int space) {
        this.space = space;
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        // Example with 3 items, start 16, end 8 and space 4: the before/after offsets are 16/0,
        // 4/0 and 4/8. A single item gets 16 before and 8 after.
        int before = position == 0 ? startSpace : space;
        int after = position == state.getItemCount() - 1 ? endSpace : 0;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Only a horizontal LinearLayoutManager uses left and right; any other layout manager gets
        // top and bottom.
        boolean horizontal = layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL;
        if (horizontal) {
            outRect.left = before;
            outRect.right = after;
        } else {
            outRect.top = before;
            outRect.bottom = after;
        }
    }
}
