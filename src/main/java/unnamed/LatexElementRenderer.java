/*
 * Lays out and draws the children built from a LatexElement as one inline block inside a UbbView,
 * scrolling sideways when needed. Layout places the children left to right from the origin and
 * keeps the block on the current line or moves it below the existing rects. It then aligns the
 * children's baselines and gives the visible and total widths to a ScrollIndicator. Drawing
 * translates to the block's origin inside the indicator's offset drawing. Drag callbacks go to the
 * same indicator, and dragging is allowed only while it reports itself scrollable.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.vallenix.android.ubb.ScrollIndicator;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ubb.latex.element.LatexElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LatexElementRenderer extends UbbNodeContainer implements Countable, ScrollIndicator.Draggable {

    /**
     * Shrinks the view's text size for formulas; for example a 16px size gives 13.33, which
     * truncates to 13.
     */
    private static final float scale = 0.8333333f;

    public final ScrollIndicator renderer;

    public Rect bounds = new Rect();
    /**
     * Shared baseline offset from the block's top; alignBaselines only ever raises it.
     */
    public int baseline;

    public LatexElementRenderer(UbbView ubbView, LatexElement element) {
        super(ubbView, element, true);
        LatexRenderFactory.buildRenders(ubbView, element, this);
        renderer = new ScrollIndicator(ubbView.getResources());
    }

    /**
     * Children were laid out relative to x 0 and y 0, so the canvas is moved to the block's
     * top-left before they are drawn.
     */
    private void drawElements(Canvas canvas) {
        canvas.save();
        canvas.translate(bounds.left, bounds.top);
        for (ClickedElement child : children) {
            child.draw(canvas);
        }
        canvas.restore();
    }

    /**
     * The first pass finds the largest count among the Countable children and the current
     * baseline; the second sets every Countable child to it, so all share one baseline. Other
     * children are skipped.
     */
    public final void alignBaselines(List<ClickedElement> contentElements) {
        for (ClickedElement contentElement : contentElements) {
            if (contentElement instanceof Countable) {
                baseline = Math.max(baseline, ((Countable) contentElement).getCount());
            }
        }
        for (ClickedElement contentElement : contentElements) {
            if (contentElement instanceof Countable) {
                ((Countable) contentElement).setCount(baseline);
            }
        }
    }

    /**
     * Both extremes start at 0, so the height always includes y 0; tops of -10 and 0 with bottoms
     * of 20 and 30 give 40, and an empty list gives 0.
     */
    public final int computeHeight(List<ClickedElement> contentElements) {
        int minTop = 0, maxBottom = 0;
        for (ClickedElement element : contentElements) {
            minTop = Math.min(minTop, element.getBounds().top);
            maxBottom = Math.max(maxBottom, element.getBounds().bottom);
        }
        return maxBottom - minTop;
    }

    @Override
    public void draw(Canvas canvas) {
        // In debug mode a translucent pink rectangle marks the bounds.
        if (ubbView.isDebug()) {
            paint.setColor(0x88FF88CC);
            canvas.drawRect(getBounds(), paint);
        }
        renderer.drawWithOffset(canvas, bounds, () -> drawElements(canvas));
    }

    @Override
    public void layout(int reportedWidth, int ignored, int maxWidth, List<Rect> rects) {
        int x = 0;
        List<Rect> localRects = new ArrayList<>();
        for (int i = 0; i < children.size(); i++) {
            ClickedElement e = children.get(i);
            // Each child gets unlimited width so it never wraps, and the next child starts at its
            // right edge.
            e.layout(x, 0, Integer.MAX_VALUE, localRects);
            Rect r = e.getBounds();
            localRects.add(r);
            x = r.right;
        }
        // With maxWidth 300 and reportedWidth 200, a total of 80 keeps the block on this line at x
        // 200, while 150 moves it to x 0 below the existing rects.
        int totalContentWidth = ListUtils3.getTotalWidth(localRects);

        // Stay on the current line if the content fits, otherwise start below the existing rects
        if (totalContentWidth <= maxWidth - reportedWidth) {
            bounds.left = reportedWidth;
            bounds.top = ignored;
        } else {
            bounds.left = 0;
            if (CollectionUtils.isNotEmpty(rects)) {
                bounds.top = ListUtils3.getBottom(rects);
            } else {
                // With no earlier rects there is nothing to go below, so the block keeps the
                // line's top.
                bounds.top = ignored;
            }
        }

        alignBaselines(children);
        // The visible width is capped at maxWidth; when the content is wider, the indicator gets
        // both widths so it can scroll the rest.
        int contentMaxWidth = Math.min(maxWidth, totalContentWidth);
        bounds.right = bounds.left + contentMaxWidth;
        bounds.bottom = bounds.top + computeHeight(children);

        renderer.setRange(contentMaxWidth, totalContentWidth);
        if (renderer.isScrollable()) {
            renderer.expandBounds(bounds);
        }
    }

    public static int getScaledTextSize(UbbView ubbView) {
        return (int) (ubbView.getTextSize() * scale);
    }

    @Override
    public void setCount(int count) {
        ProgressHelper.setProgress(this, count);
    }

    @Override
    public void onDragStart(float x, float y) {
        renderer.setPositionFromTouch(x);
    }

    @Override
    public boolean isDraggable() {
        return renderer.isScrollable();
    }

    @Override
    public void onDragTo(float x, float y, int pointerId) {
        renderer.onTouchDrag(x, y, pointerId, bounds);
    }

    @Override
    public int getCount() {
        // Reports the baseline as an absolute y, the block's top plus its baseline offset.
        return bounds.top + baseline;
    }

    @Override
    public Rect getBounds() {
        return bounds;
    }

    @Override
    public int getPosition() {
        return renderer.getPosition();
    }

    @Override
    public List<Rect> getRects() {
        return Arrays.asList(bounds);
    }
}
