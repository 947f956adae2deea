package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing around the items of a list: horizontalSpacing on the left and right of every item,
 * verticalSpacing above the first item and below the last. The first skipStart and the last
 * skipEnd adapter positions (headers, footers) get none.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    public final int skipStart;
    public final int skipEnd;
    public int horizontalSpacing;
    public int verticalSpacing;

    public GridItemDecoration(int skipStart, int skipEnd) {
        this.skipStart = skipStart;
        this.skipEnd = skipEnd;
    }

    public GridItemDecoration setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        return this;
    }

    public GridItemDecoration setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int last = state.getItemCount() - 1 - skipEnd;
        if (position < skipStart || position > last) {
            return;
        }
        outRect.left = horizontalSpacing;
        outRect.right = horizontalSpacing;
        if (position == skipStart) {
            outRect.top = verticalSpacing;
        }
        if (position == last) {
            outRect.bottom = verticalSpacing;
        }
    }
}
