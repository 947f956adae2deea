package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves space after the last item of a list: to its right in a horizontal list, below it
 * otherwise.
 */
public class MarginDecoration extends RecyclerView.ItemDecoration {

    public int endMargin;

    public MarginDecoration setEndMargin(int endMargin) {
        this.endMargin = endMargin;
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0 || position != state.getItemCount() - 1) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        boolean horizontal = layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL;
        if (horizontal) {
            outRect.right = endMargin;
        } else {
            outRect.bottom = endMargin;
        }
    }
}
