package unnamed;

import android.graphics.Rect;

import com.vallenix.android.ubb.UbbView;

import java.util.ArrayList;
import java.util.List;

/**
 * Treats a node container's text as the concatenation of its selectable children. Children that
 * are not selectable add no length and are skipped when computing offsets.
 */
@Deprecated
public abstract class UbbRichText extends UbbNodeContainer implements TextElement {
    @Override // unnamed.TextElement
    public SelectionRange positionOf(int i, int i2) {
        // offset accumulates the lengths of selectable children before the hit child, and that
        // child's range is shifted by it. With lengths 4 and 6, a hit at 2..3 in the second child
        // gives 6..7.
        int offset = 0;
        for (ClickedElement clickedElement : this.children) {
            if (clickedElement instanceof TextElement && !clickedElement.inserted) {
                if (clickedElement.contains(i, i2)) {
                    SelectionRange range = ((TextElement) clickedElement).positionOf(i, i2);
                    return new SelectionRange(offset + range.start, offset + range.end);
                }
                offset += ((TextElement) clickedElement).length();
            }
        }
        // NONE when no selectable child contains the point.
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
    public int offsetAt(int i, int i2) {
        int offset = 0;
        for (ClickedElement clickedElement : this.children) {
            if (clickedElement instanceof TextElement && !clickedElement.inserted) {
                if (clickedElement.contains(i, i2)) {
                    return offset + ((TextElement) clickedElement).offsetAt(i, i2);
                }
                offset += ((TextElement) clickedElement).length();
            }
        }
        // A miss returns 0, which cannot be told apart from a hit on the first character.
        return 0;
    }

    public UbbRichText(UbbView ubbView, CategoryNode categoryNode) {
        super(ubbView, categoryNode);
    }

    @Override // unnamed.TextElement
    public String getText(int i, int i2) {
        StringBuilder sb = new StringBuilder();
        for (ClickedElement clickedElement : this.children) {
            // i2 acts as a remaining-character budget counted from the start. Each child is asked
            // from 0, and the start i is applied only by the final substring.
            if (i2 <= 0) {
                break;
            }
            if (clickedElement instanceof TextElement && !clickedElement.inserted) {
                TextElement selectableText = (TextElement) clickedElement;
                String text = selectableText.getText(0, i2);
                sb.append(text);
                i2 -= text.length();
            }
        }
        String string = sb.toString();
        // A start at or beyond the collected length gives an empty string.
        return i < string.length() ? string.substring(i) : "";
    }

    @Override // unnamed.TextElement
    public List<Rect> getRects(int i, int i2) {
        List<Rect> arrayList = new ArrayList<>();
        for (ClickedElement clickedElement : this.children) {
            // i and i2 are rebased by each child's length so the next child sees them in its own
            // coordinates. With lengths 4 and 6 and range (6,9), the first child is skipped and
            // the second gets (2,5).
            if (i2 <= 0) {
                break;
            }
            if (clickedElement instanceof TextElement && !clickedElement.inserted) {
                TextElement selectableText = (TextElement) clickedElement;
                int length = selectableText.length();
                // A child contributes rects only when the start lies before its end.
                if (i < length) {
                    arrayList.addAll(selectableText.getRects(i, i2));
                }
                i2 -= length;
                if (i <= length) {
                    i = 0;
                } else {
                    i -= length;
                }
            }
        }
        return arrayList;
    }
}
