/*
 * Mutable holder of styling values for an item: a tint and optional color list, an index range,
 * padding, alignment, a checked flag and nested item styles.
 */
package unnamed;

import androidx.annotation.ColorInt;

import java.util.ArrayList;
import java.util.List;

public class ItemStyleParams {
    public @ColorInt int tint;
    /**
     * Stays null until a color array is assigned.
     */
    public @ColorInt int[] colors = null;
    public int startIndex = 0;
    public int endIndex = 0;
    public boolean checked;
    public int alignment;
    public int paddingStart;
    public int paddingTop;
    public int paddingEnd;
    public int paddingBottom;
    public ItemStyle borderStyle;
    final public List<ItemStyle> items = new ArrayList<>();
    /**
     * Starts at -1, which lies outside every valid list index.
     */
    public int selectedIndex = -1;

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getPaddingStart() {
        return paddingStart;
    }
}
