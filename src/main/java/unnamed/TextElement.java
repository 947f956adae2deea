package unnamed;

import android.graphics.Rect;

import java.util.List;

/**
 * An element that holds selectable text. Offsets count the element's own characters from 0; a
 * container that holds text elements counts their characters one after another.
 */
public interface TextElement {

    int length();

    /** The characters from start (inclusive) to end (exclusive), cut to the element's length. */
    String getText(int start, int end);

    /** The offset of the character at a point that the element contains. */
    int offsetAt(int x, int y);

    /** The range that a press at the point selects: the character under it. */
    SelectionRange positionOf(int x, int y);

    /** One rect per line that the characters from start to end cover. */
    List<Rect> getRects(int start, int end);
}
