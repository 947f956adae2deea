/*
 * Composite text element that presents its children as one continuous text for selection. Each
 * child that is a TextElement and not flagged inserted contributes its length, in order, and all
 * other children are skipped. Positions, offsets, text and rectangles are mapped by walking the
 * children and adding or subtracting the lengths of the children before the target.
 */
package unnamed;

import android.graphics.Rect;

import com.vallenix.android.ubb.UbbView;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public abstract class UbbRichText extends UbbNodeContainer implements TextElement {
    @Override // unnamed.TextElement
    public SelectionRange positionOf(int x, int y) {
        int offset = 0;
        for (ClickedElement clickedElement : this.children) {
            // Every method here applies the same test for which children count, so lengths and
            // offsets stay consistent across them.
            if (clickedElement instanceof TextElement && !clickedElement.inserted) {
                if (clickedElement.contains(x, y)) {
                    SelectionRange range = ((TextElement) clickedElement).positionOf(x, y);
                    // The child's local range is shifted by the text lengths before it. With
                    // children of length 4 and 6, a point in the second child giving (1,3) yields
                    // (5,7).
                    return new SelectionRange(offset + range.start, offset + range.end);
                }
                offset += ((TextElement) clickedElement).length();
            }
        }
        return SelectionRange.NONE;
    }

    @Override // unnamed.TextElement
    public int length() {
        int total = 0;
        for (ClickedElement clickedElement : this.children) {
            if (clickedElement instanceof TextElement && !clickedElement.inserted) {
                total += ((TextElement) clickedElement).length();
            }
        }
        return total;
    }

    @Override // unnamed.TextElement
    public int offsetAt(int x, int y) {
        int offset = 0;
        for (ClickedElement clickedElement : this.children) {
            if (clickedElement instanceof TextElement && !clickedElement.inserted) {
                if (clickedElement.contains(x, y)) {
                    return offset + ((TextElement) clickedElement).offsetAt(x, y);
                }
                offset += ((TextElement) clickedElement).length();
            }
        }
        // A point outside every counted child maps to offset 0, the same value as the start of the
        // text.
        return 0;
    }

    public UbbRichText(UbbView ubbView, CategoryNode categoryNode) {
        super(ubbView, categoryNode);
    }

    @Override // unnamed.TextElement
    public String getText(int start, int end) {
        StringBuilder sb = new StringBuilder();
        for (ClickedElement clickedElement : this.children) {
            // end acts as a remaining-character budget counted from the start. Each child is asked
            // from 0, and start is applied only by the final substring.
            if (end <= 0) {
                break;
            }
            if (clickedElement instanceof TextElement && !clickedElement.inserted) {
                TextElement selectableText = (TextElement) clickedElement;
                String text = selectableText.getText(0, end);
                sb.append(text);
                end -= text.length();
            }
        }
        String string = sb.toString();
        // A start at or past the gathered text's length yields an empty string instead of a
        // substring exception.
        return start < string.length() ? string.substring(start) : "";
    }

    @Override // unnamed.TextElement
    public List<Rect> getRects(int start, int end) {
        List<Rect> arrayList = new ArrayList<>();
        for (ClickedElement clickedElement : this.children) {
            // start and end are rebased by each child's length so the next child sees them in its own
            // coordinates. With lengths 4 and 6 and range (6,9), the first child is skipped and
            // the second gets (2,5).
            if (end <= 0) {
                break;
            }
            if (clickedElement instanceof TextElement && !clickedElement.inserted) {
                TextElement selectableText = (TextElement) clickedElement;
                int length = selectableText.length();
                // Only a child whose length exceeds the rebased start is asked for rectangles, so
                // a child ending exactly at start contributes none.
                if (start < length) {
                    arrayList.addAll(selectableText.getRects(start, end));
                }
                end -= length;
                // When start equals the child's length, the range begins right at the next child,
                // so start becomes 0 either way.
                if (start <= length) {
                    start = 0;
                } else {
                    start -= length;
                }
            }
        }
        return arrayList;
    }
}
