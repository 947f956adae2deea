package unnamed;

import android.graphics.Rect;

/**
 * Lays fixed-width items out in a grid of the given width: how many columns fit with at least the
 * minimum gap between them and the side paddings kept, and the offsets that place an item of a
 * column so that the free width is shared out evenly between the columns.
 */
public class GridLayoutHelper {
    public final int spanCount;
    private final int totalWidth;
    private final int itemWidth;
    private final int leftPadding;
    private final int gap;

    public GridLayoutHelper(int totalWidth, int itemWidth, int minGap, int leftPadding, int rightPadding) {
        this.totalWidth = totalWidth;
        this.itemWidth = itemWidth;
        this.leftPadding = leftPadding;
        int available = totalWidth - leftPadding - rightPadding;
        spanCount = itemWidth + minGap > 0 ? Math.max(0, (available + minGap) / (itemWidth + minGap)) : 0;
        gap = spanCount > 1 ? (available - spanCount * itemWidth) / (spanCount - 1) : 0;
    }

    /** Offsets of an item in the given column, within the cell GridLayoutManager gives it. */
    public void setItemOffsets(Rect outRect, int column) {
        if (spanCount == 0) {
            return;
        }
        int cellWidth = totalWidth / spanCount;
        int col = column % spanCount;
        int left = leftPadding + col * (itemWidth + gap) - col * cellWidth;
        outRect.left = left;
        outRect.right = cellWidth - itemWidth - left;
    }

    /** Whether the item is in the first row. */
    public boolean isGroupHead(int position) {
        return position >= 0 && position < spanCount;
    }

    /** Whether the item is in the last row of count items. */
    public boolean isLastItem(int position, int count) {
        return spanCount > 0 && position >= 0 && position / spanCount == (count - 1) / spanCount;
    }

    /** Left offset of the item at this adapter position within its cell. */
    public int getHorizontalOffset(int position) {
        if (spanCount == 0) {
            return 0;
        }
        int col = position % spanCount;
        return leftPadding + col * (itemWidth + gap) - col * (totalWidth / spanCount);
    }

    /** Sets the left offset and the right offset that keeps the item inside its cell. */
    public void applyOffset(Rect outRect, int left) {
        if (spanCount == 0) {
            return;
        }
        outRect.left = left;
        outRect.right = totalWidth / spanCount - itemWidth - left;
    }
}
