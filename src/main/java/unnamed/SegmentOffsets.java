/*
 * Computes a left offset for each segment that fits into a length and applies it to an item's
 * outRect by position, treating spacing as the segment size and padding as the gap between
 * segments.
 */
package unnamed;

import android.graphics.Rect;

public class SegmentOffsets {
    public int[] offsets;
    public int segmentCount;
    public int length;
    public int spacing;
    public int padding;

    /**
     * Offsets are computed only here, so changing the public fields afterwards does not recompute
     * them.
     */
    public SegmentOffsets(int length, int spacing, int padding) {
        this.length = length;
        this.spacing = spacing;
        this.padding = padding;
        computeOffsets(length, spacing, padding);
    }

    /**
     * position must be below segmentCount; when no segment fits, offsets stays null and outRect is
     * left unchanged.
     */
    public void applyLeftOffset(Rect outRect, int position) {
        if (offsets == null) {
            return;
        }
        outRect.left = offsets[position];
    }

    public final void computeOffsets(int length, int spacing, int padding) {
        // Example: length 100, spacing 20, padding 5 gives 105 / 25 = 4 segments, averageSpacing
        // (100 - 80) / 3 = 6, segmentLength 25, so offsets become 0, 1, 2, 3 from (20 + 6) * i -
        // 25 * i.
        segmentCount = (length + padding) / (spacing + padding);
        if (segmentCount == 0) {
            return;
        }
        int averageSpacing = 0;
        if (segmentCount > 1) {
            averageSpacing = (length - segmentCount * spacing) / (segmentCount - 1);
        }
        int segmentLength = length / segmentCount;
        offsets = new int[segmentCount];
        offsets[0] = 0;
        for (int i = 1; i < segmentCount; i++) {
            offsets[i] = (spacing + averageSpacing) * i - segmentLength * i;
        }
    }

    public int getSegmentCount() {
        return segmentCount;
    }
}
