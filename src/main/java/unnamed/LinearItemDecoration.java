package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap of verticalSpacing between neighbouring items of a vertical list. The first skipStart
 * adapter positions (headers) get none, nor does the first item after them.
 */
public class LinearItemDecoration extends RecyclerView.ItemDecoration {

    public final int skipStart;
    public int verticalSpacing;

    public LinearItemDecoration(int skipStart) {
        this.skipStart = skipStart;
    }

    public LinearItemDecoration setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position > skipStart) {
            outRect.top = verticalSpacing;
        }
    }
}
