/*
 * Lays out child rich-text elements, groups their rectangles into visual lines and centres each
 * line vertically, then draws underlines under the merged text rectangles. layout fills rects with
 * all child rectangles and textRects with those of children that are not HighlightGroups, and
 * drawHighlights reads textRects later, so layout must run before draw. draw paints ordinary
 * children first, then the underlines, then UbbTagRender children on top.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.vallenix.android.ubb.UbbView;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class HighlightGroup extends UbbRichText {

    public List<Rect> rects = new ArrayList<>();
    public List<Rect> textRects = new ArrayList<>();

    public HighlightGroup(UbbView ubbView, CategoryNode node) {
        super(ubbView, node);
    }

    /**
     * Shifts every rect in place so its centre sits at the midpoint of the group's smallest top
     * and largest bottom. For tops and bottoms 0–10 and 4–20 the midpoint is 10, so the first
     * becomes 5–15 and the second 2–18. Groups of zero or one rect are left unchanged.
     */
    public final void centerLine(List<Rect> group) {
        if (group.size() <= 1) {
            return;
        }
        int top = ListUtils3.getMinTop(group);
        int bottom = ListUtils3.getMaxBottom(group);
        for (Rect rect : group) {
            int diff = rect.centerY() - (top + bottom) / 2;
            rect.top -= diff;
            rect.bottom -= diff;
        }
    }

    /**
     * Copies each Rect so that centring the working line leaves the caller's rectangles unmoved;
     * null gives null.
     */
    public final List<Rect> copyRects(List<Rect> from) {
        if (from == null) {
            return null;
        }
        List<Rect> to = new ArrayList<>();
        for (Rect rect : from) {
            to.add(new Rect(rect));
        }
        return to;
    }

    /**
     * A text rect whose top is at or below the current merged rect's bottom starts a new merged
     * rect. Otherwise the current one takes that rect's right edge and widens its top and bottom.
     * For example, (0,0,50,20) and (50,2,90,22) merge into (0,0,90,22), and then (0,30,40,50)
     * starts a new one because 30 ≥ 22. Each merged rect gets one underline in the view's text
     * colour.
     */
    public final void drawHighlights(Canvas canvas) {
        Recorder recorder = ((ConfigHolder2) element).getRecorder();
        List<Rect> rects = new ArrayList<>();
        if (!CollectionUtils2.isEmpty(textRects)) {
            Rect outerRect = new Rect(textRects.get(0));
            rects.add(outerRect);
            for (int i = 1; i < textRects.size(); i++) {
                Rect subRect = textRects.get(i);
                if (subRect.top >= outerRect.bottom) {
                    outerRect = new Rect(subRect);
                    rects.add(outerRect);
                    continue;
                }
                outerRect.top = Math.min(outerRect.top, subRect.top);
                outerRect.right = subRect.right;
                outerRect.bottom = Math.max(outerRect.bottom, subRect.bottom);
            }
        }
        paint.setColor(ubbView.getTextColor());
        for (Rect rect : rects) {
            UnderlineDrawer.drawUnderline(ubbView, canvas, paint, rect, recorder);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (ubbView.isDebug()) {
            int s = paint.getColor();
            // In debug mode the group's bounds are filled with a translucent colour, and the paint
            // colour is then restored.
            paint.setColor(0x88E3D5CC);
            canvas.drawRect(getBounds(), paint);
            paint.setColor(s);
        }
        List<UbbTagRender> afterRects = new ArrayList<>();
        // UbbTagRender children are held back so they draw over the underlines.
        for (ClickedElement element : children) {
            if (element instanceof UbbTagRender) {
                afterRects.add((UbbTagRender) element);
            } else {
                element.draw(canvas);
            }
        }
        drawHighlights(canvas);
        for (UbbTagRender ubbTagRender : afterRects) {
            ubbTagRender.draw(canvas);
        }
    }

    @Override
    public void layout(int left, int top, int width, List<Rect> parentLine) {
        // With no children the method returns before clearing, so rects and textRects keep their
        // values from the previous layout.
        if (CollectionUtils.isEmpty(children)) {
            return;
        }
        rects.clear();
        textRects.clear();
        // Working on copies keeps centreLine from moving the rectangles of the caller's line.
        parentLine = copyRects(parentLine);
        for (ClickedElement element : children) {
            element.layout(left, top, width, parentLine);
            List<Rect> rs = element.getRects();
            if (CollectionUtils.isEmpty(rs)) {
                continue;
            }
            rects.addAll(rs);
            // Rects of a nested HighlightGroup count towards this group's rects but are not
            // underlined by this group.
            if (!(element instanceof HighlightGroup)) {
                textRects.addAll(rs);
            }
            Rect elementRect = ListUtils3.getBounds(rs);
            if (!CollectionUtils.isEmpty(parentLine)) {
                // The open line is closed when the element's first rect starts at or below the
                // line's largest bottom. An element with several rects also closes the line, after
                // its first rect has been added to it. A closed line is centered and a new one
                // starts with this element's bounds.
                boolean newLine = rs.get(0).top >= ListUtils3.getMaxBottom(parentLine);
                if (!newLine && rs.size() > 1) {
                    newLine = true;
                    parentLine.add(rs.get(0));
                }
                if (newLine) {
                    centerLine(parentLine);
                    parentLine = new ArrayList<>();
                }
            }
            parentLine.add(elementRect);
            // The next child starts at this element's right edge and top.
            left = elementRect.right;
            top = elementRect.top;
        }
        // The last open line is never closed inside the loop, so it is centred here.
        centerLine(parentLine);
    }

    @Override
    public boolean contains(int x, int y) {
        // The hit test checks children only, not this group's own bounds.
        for (ClickedElement element : children) {
            if (element.contains(x, y)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public List<Rect> getRects() {
        // Returns the live list, which the next layout clears and refills.
        return rects;
    }
}
