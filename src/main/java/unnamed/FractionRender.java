package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.vallenix.android.ubb.UbbView;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a latex fraction: the numerator centred over a rule, the denominator centred under it.
 * Its count is the rule's height, so the formula's baseline goes through the rule.
 */
public class FractionRender extends BoldUbbItem {

    public static final int GAP = DensityUtils.dp2px(3);

    public LatexElementRenderer numerator;
    public LatexElementRenderer denominator;
    public int ruleY;

    public FractionRender(UbbView ubbView, FractionElement element) {
        super(ubbView, element);
        paint.setStrokeWidth(DensityUtils.dp2px(1));
    }

    @Override
    public void layout(int left, int top, int maxWidth, List<Rect> lineRects) {
        numerator.layout(0, 0, Integer.MAX_VALUE, new ArrayList<>());
        denominator.layout(0, 0, Integer.MAX_VALUE, new ArrayList<>());
        Rect up = numerator.getBounds();
        Rect down = denominator.getBounds();
        int width = Math.max(up.width(), down.width()) + GAP * 2;
        bounds.set(left, top, left + width, top + up.height() + down.height() + GAP * 2);
        ruleY = top + up.height() + GAP;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect up = numerator.getBounds();
        Rect down = denominator.getBounds();
        canvas.save();
        canvas.translate(bounds.left + (bounds.width() - up.width()) / 2f - up.left, bounds.top - up.top);
        numerator.draw(canvas);
        canvas.restore();
        canvas.drawLine(bounds.left, ruleY, bounds.right, ruleY, paint);
        canvas.save();
        canvas.translate(bounds.left + (bounds.width() - down.width()) / 2f - down.left, ruleY + GAP - down.top);
        denominator.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getCount() {
        return ruleY;
    }

    /** Moves the fraction so that its rule is at the given height. */
    @Override
    public void setCount(int count) {
        bounds.offset(0, count - ruleY);
        ruleY = count;
    }
}
