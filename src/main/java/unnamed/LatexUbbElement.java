/*
 * Places and draws a LaTeX box inside rich text at 80% scale. layout must run before draw. layout
 * sets bounds2 from the last line rect and the box's own laid-out size. draw then moves the canvas
 * to bounds2's corner and scales it before handing it to the box.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ubb.latex.element.LatexElement;

import java.util.Arrays;
import java.util.List;

public class LatexUbbElement extends BoldUbbItem {
    public Rect bounds2 = new Rect();
    public static float SCALE = 0.8f;
    public static int spacing;

    public LatexElementRenderer box;

    public LatexUbbElement(UbbView ubbView, LatexNode node) {
        super(ubbView, node);
    }

    @Override
    public List<Rect> getRects() {
        return Arrays.asList(bounds2);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.translate(bounds2.left, bounds2.top);
        canvas.scale(SCALE, SCALE);
        box.draw(canvas);
        canvas.restore();
    }

    @Override
    public void layout(int left, int top, int totalWidth, List<Rect> lines) {
        this.bounds2.left = left;
        this.bounds2.top = top;
        // With no lines the element collapses to a zero-size rect at (left, top), and the box is
        // not laid out at all.
        if (CollectionUtils.isEmpty(lines)) {
            this.bounds2.right = this.bounds2.left;
            this.bounds2.bottom = this.bounds2.top;
            return;
        }
        // spacing is static, so the latest layout sets it for every instance. It is 5dp in the
        // editable style and 1dp otherwise, and is passed to the box as its left offset.
        spacing = ubbView.getLatexStyle() == LatexElement.Style.EDITABLE ? DensityUtils.dp2px(5) : DensityUtils.dp2px(1);
        box.layout(spacing, 0, totalWidth, lines);
        Rect boxBounds = box.getBounds();
        Rect rect = lines.get(lines.size() - 1);
        // The top moves to the vertical middle of the last line, so a line from 100 to 140 gives
        // top 120. Size is the box size times SCALE, so a 200x50 box becomes 160x40.
        this.bounds2.top = (int) (rect.bottom - 0.5f * rect.height());
        this.bounds2.bottom = this.bounds2.top + (int) (SCALE * boxBounds.height());
        this.bounds2.right = this.bounds2.left + (int) (SCALE * boxBounds.width());
    }
}
