package unnamed;

import android.graphics.Rect;

import java.util.List;

/**
 * Measures over the rects that laid-out UBB elements occupy, one list per line or element. A null
 * or empty list measures 0 and has no last rect. The many names are the ones the callers use for
 * the same measures.
 */
public class ListUtils3 {

    /** The lowest bottom edge, where the next line starts. */
    public static int maxBottom(List<Rect> rects) {
        int bottom = 0;
        if (rects == null) {
            return bottom;
        }
        for (Rect rect : rects) {
            bottom = Math.max(bottom, rect.bottom);
        }
        return bottom;
    }

    public static int getBottom(List<Rect> rects) {
        return maxBottom(rects);
    }

    public static int getMaxBottom(List<Rect> rects) {
        return maxBottom(rects);
    }

    /** Bottom of the last line's rects, which the next line starts under. */
    public static int getLastBottom(List<Rect> rects) {
        return maxBottom(rects);
    }

    public static int getMinTop(List<Rect> rects) {
        if (rects == null || rects.isEmpty()) {
            return 0;
        }
        int top = Integer.MAX_VALUE;
        for (Rect rect : rects) {
            top = Math.min(top, rect.top);
        }
        return top;
    }

    public static int maxWidth(List<Rect> rects) {
        int width = 0;
        if (rects == null) {
            return width;
        }
        for (Rect rect : rects) {
            width = Math.max(width, rect.width());
        }
        return width;
    }

    /** Widths of rects laid side by side, added up. */
    public static int getTotalWidth(List<Rect> rects) {
        int width = 0;
        if (rects == null) {
            return width;
        }
        for (Rect rect : rects) {
            width += rect.width();
        }
        return width;
    }

    /** The union of all rects; empty for no rects. */
    public static Rect getBounds(List<Rect> rects) {
        Rect bounds = new Rect();
        if (rects == null) {
            return bounds;
        }
        for (Rect rect : rects) {
            bounds.union(rect);
        }
        return bounds;
    }

    public static Rect last(List<Rect> rects) {
        if (rects == null || rects.isEmpty()) {
            return null;
        }
        return rects.get(rects.size() - 1);
    }

    public static Rect lastRect(List<Rect> rects) {
        return last(rects);
    }

    public static Rect getLast(List<Rect> rects) {
        return last(rects);
    }

    /**
     * Whether the rect continues the run of rects: it starts on the last rect's line (its top above
     * that rect's bottom), or on the next line (within one line height below) at the run's left edge.
     */
    public static boolean isAdjacent(List<Rect> rects, Rect rect) {
        Rect last = last(rects);
        if (last == null || rect == null) {
            return false;
        }
        return rect.top < last.bottom
                || rect.top - last.bottom <= last.height() && rect.left <= getMinLeft(rects);
    }

    private static int getMinLeft(List<Rect> rects) {
        int left = Integer.MAX_VALUE;
        for (Rect rect : rects) {
            left = Math.min(left, rect.left);
        }
        return left;
    }
}
