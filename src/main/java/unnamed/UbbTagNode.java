/*
 * Lays out one element's text as per-line Segments, draws them, and maps between character offsets
 * and positions for selection. layout fills the segment list. draw, getRects, length, getText(int,
 * int), hitTest, offsetAt and getRects(start, end) all read that list, so they see nothing before
 * the first layout. applyStyle configures the shared paint, which both measuring and drawing
 * depend on. Offsets count characters through the segments in order.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.vallenix.android.ubb.UbbView;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a run of text in its style (bold, italic, colour from a RichTextBuilder's attributes),
 * broken into one segment per line within the content width. The first segment starts where the
 * previous element ended; the next lines start at the left edge, a line height plus the view's
 * line spacing lower.
 */
public class UbbTagNode extends ClickedElement implements TextElement {

    /**
     * Cleared and refilled by each layout; the segment texts joined in order give the laid-out
     * text that offsets index into.
     */
    public final List<Segment> segments = new ArrayList<>();
    /**
     * paddingStart moves only the first segment right; paddingEnd widens only the last segment's
     * rect.
     */
    public float paddingStart;
    public float paddingEnd;

    public UbbTagNode(UbbView ubbView, CategoryNode element) {
        super(ubbView, element);
    }

    public String getText() {
        // Null text counts as empty, so layout then produces no segments.
        String text = element.getText();
        return text == null ? "" : text;
    }

    public List<Segment> getSegments() {
        return segments;
    }

    public final void applyStyle() {
        paint.setTextSize(ubbView.getTextSize());
        paint.setLetterSpacing(ubbView.getLetterSpacing());
        int color = ubbView.getTextColor();
        boolean bold = false;
        boolean italic = false;
        if (element instanceof RichTextBuilder) {
            TextStyle3 style = ((RichTextBuilder) element).getAttributes();
            // A style colour of 0 means none was set, so the view's text colour is kept.
            if (style.getColor() != 0) {
                color = style.getColor();
            }
            bold = style.isBold();
            italic = style.isItalic();
        }
        paint.setColor(color);
        int typeface = bold ? (italic ? Typeface.BOLD_ITALIC : Typeface.BOLD) : (italic ? Typeface.ITALIC : Typeface.NORMAL);
        paint.setTypeface(Typeface.defaultFromStyle(typeface));
    }

    @Override
    public void layout(int left, int top, int maxWidth, List<Rect> lineRects) {
        segments.clear();
        // The style must be on the paint before breakText and measureText, or line breaks would
        // use the wrong font.
        applyStyle();
        String text = getText();
        int lineHeight = FontUtils.getLineHeight(paint);
        int x = left + (int) paddingStart;
        int y = top;
        int start = 0;
        while (start < text.length()) {
            // Counts how many characters from start fit in the width left between x and maxWidth.
            int count = paint.breakText(text, start, text.length(), true, maxWidth - x, null);
            // Nothing fits after the previous element: go to the next line, below the whole line.
            if (count == 0 && x > 0) {
                x = 0;
                // Example: the line's lowest bottom is 40, y is 10, lineHeight 20 and spacing 4,
                // so y = max(40, 30) + 4 = 44.
                y = Math.max(ListUtils3.getMaxBottom(lineRects), y + lineHeight) + ubbView.getLineSpacing();
                continue;
            }
            // A line too narrow for even one character still takes one, so the loop ends.
            count = Math.max(count, 1);
            String part = text.substring(start, start + count);
            int width = (int) Math.ceil(paint.measureText(part));
            // The width is rounded up, so the rect never cuts off the measured text.
            segments.add(new Segment(part, new Rect(x, y, x + width, y + lineHeight)));
            start += count;
            // Wrapping happens only while text remains, so the last segment keeps its place for
            // whatever element follows.
            if (start < text.length()) {
                x = 0;
                y += lineHeight + ubbView.getLineSpacing();
            }
        }
        if (!segments.isEmpty()) {
            segments.get(segments.size() - 1).rect.right += (int) paddingEnd;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // The style is applied again before drawing because the paint may have been changed since
        // layout.
        applyStyle();
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (Segment segment : segments) {
            // The baseline sits the font's bottom metric above the rect bottom, so descenders stay
            // inside the rect.
            canvas.drawText(segment.text, segment.rect.left, segment.rect.bottom - fm.bottom, paint);
        }
    }

    @Override
    public List<Rect> getRects() {
        List<Rect> rects = new ArrayList<>();
        for (Segment segment : segments) {
            rects.add(segment.rect);
        }
        return rects;
    }

    @Override
    public int length() {
        int length = 0;
        for (Segment segment : segments) {
            length += segment.text.length();
        }
        return length;
    }

    @Override
    public String getText(int start, int end) {
        StringBuilder sb = new StringBuilder();
        for (Segment segment : segments) {
            sb.append(segment.text);
        }
        String text = sb.toString();
        // Both ends are clamped to the text; for length 5, (3, 9) gives characters 3 to 5, and (7,
        // 2) gives "".
        start = Math.max(0, Math.min(start, text.length()));
        end = Math.max(start, Math.min(end, text.length()));
        return text.substring(start, end);
    }

    /**
     * The index of the line segment under the point (the view's content coordinates), -1 if none.
     */
    public int hitTest(int x, int y) {
        for (int i = 0; i < segments.size(); i++) {
            if (segments.get(i).rect.contains(x, y)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int offsetAt(int x, int y) {
        int offset = 0;
        for (Segment segment : segments) {
            if (segment.rect.contains(x, y)) {
                // A tap past the last character's width still maps to that character; e.g. in
                // "abc", count 3 becomes index 2.
                int count = paint.breakText(segment.text, true, x - segment.rect.left, null);
                return offset + Math.min(count, segment.text.length() - 1);
            }
            offset += segment.text.length();
        }
        // A point outside every segment gives 0, which is the same as the first character.
        return 0;
    }

    @Override
    public SelectionRange positionOf(int x, int y) {
        int offset = offsetAt(x, y);
        // The range covers exactly the one character under the point.
        return new SelectionRange(offset, offset + 1);
    }

    @Override
    public List<Rect> getRects(int start, int end) {
        List<Rect> rects = new ArrayList<>();
        int offset = 0;
        for (Segment segment : segments) {
            // The range is clipped to this segment in local indices; for segments "abc" and "def",
            // range (2, 5) gives "c" and then "de".
            int from = Math.max(start - offset, 0);
            int to = Math.min(end - offset, segment.text.length());
            if (from < to) {
                Rect rect = new Rect(segment.rect);
                rect.left = segment.rect.left + (int) paint.measureText(segment.text, 0, from);
                // The left edge is truncated and the right edge rounded up, so the highlight
                // covers the glyphs completely.
                rect.right = segment.rect.left + (int) Math.ceil(paint.measureText(segment.text, 0, to));
                rects.add(rect);
            }
            offset += segment.text.length();
        }
        return rects;
    }

    /** One line's piece of the text and the rect it is drawn in. */
    public static class Segment {
        public String text;
        public Rect rect;

        public Segment(String text, Rect rect) {
            this.text = text;
            this.rect = rect;
        }
    }
}
