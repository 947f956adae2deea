package androidx.recyclerview.widget;

import android.content.Context;

/**
 * A grid of e-book covers: as many columns of itemWidth as the list's width holds with at least
 * minSpacing between them, worked out again whenever the width changes.
 */
public class EbookAutoLayoutManger extends GridLayoutManager {

    private final int itemWidth;
    private final int minSpacing;

    public EbookAutoLayoutManger(Context context, int itemWidth, int minSpacing) {
        super(context, 1);
        this.itemWidth = itemWidth;
        this.minSpacing = minSpacing;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width > 0 && itemWidth > 0) {
            // n covers and n - 1 gaps: n * itemWidth + (n - 1) * minSpacing <= width.
            setSpanCount(Math.max(1, (width + minSpacing) / (itemWidth + minSpacing)));
        }
        super.onLayoutChildren(recycler, state);
    }
}
