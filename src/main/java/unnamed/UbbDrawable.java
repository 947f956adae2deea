package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.vallenix.android.ubb.UbbView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A paragraph: its children flow one after another, each starting where the previous one ended
 * and wrapping within the content width. The first line is indented by the view's indent count
 * in characters. Its text is its children's text in order.
 */
public class UbbDrawable extends UbbRichText {

    public final Rect bounds = new Rect();

    public UbbDrawable(UbbView ubbView, CategoryNode element) {
        super(ubbView, element);
    }

    @Override
    public void layout(int left, int top, int maxWidth, List<Rect> lineRects) {
        bounds.set(left, top, left, top);
        int x = left + ubbView.getIndentNum() * ubbView.getTextSize();
        int y = top;
        // The rects on the line being filled, so a child that wraps can go below all of them.
        List<Rect> line = new ArrayList<>();
        for (ClickedElement child : children) {
            if (!child.isVisible()) {
                continue;
            }
            child.layout(x, y, maxWidth, line);
            List<Rect> rects = child.getRects();
            if (CollectionUtils.isEmpty(rects)) {
                continue;
            }
            Rect last = rects.get(rects.size() - 1);
            if (rects.size() > 1 || last.top >= ListUtils3.getMaxBottom(line)) {
                line = new ArrayList<>();
            }
            line.add(last);
            for (Rect rect : rects) {
                bounds.union(rect);
            }
            x = last.right;
            y = last.top;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        for (ClickedElement child : children) {
            if (!child.isVisible()) {
                continue;
            }
            child.draw(canvas);
        }
    }

    @Override
    public Rect getBounds() {
        return bounds;
    }

    @Override
    public List<Rect> getRects() {
        List<Rect> rects = new ArrayList<>();
        for (ClickedElement child : children) {
            rects.addAll(child.getRects());
        }
        return rects;
    }

    public int getWidth() {
        return bounds.right;
    }

    /** From the top it was laid out at to its lowest child. */
    public int getHeight() {
        return bounds.height();
    }

    /** Lines are told apart by their tops. */
    public int getLineCount() {
        Set<Integer> tops = new HashSet<>();
        for (Rect rect : getRects()) {
            tops.add(rect.top);
        }
        return tops.size();
    }
}
