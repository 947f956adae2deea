package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * The shared steps of the SVG renderers.
 */
public class DrawHelper {

    /** Draws the element under the context's matrix and the element's own transform. */
    public static void drawWithTransform(ShapeRenderer2 renderer, DrawContext2 drawContext, SvgNode element, Paint paint) {
        Canvas canvas = drawContext.getCanvas();
        canvas.save();
        canvas.concat(drawContext.getMatrix());
        if (element.getTransform() != null) {
            canvas.concat(element.getTransform());
        }
        renderer.drawShape(canvas, element, paint);
        canvas.restore();
    }

    /**
     * Fills the element with the style applied to the paint, then strokes it when the style has a
     * stroke colour; without a style it is drawn with the paint as it is. The paint's colour and
     * alpha are restored afterwards.
     */
    public static void drawWithPaintFilter(ShapeRenderer2 renderer, DrawContext2 drawContext, SvgNode element,
                                           TextStyle2 style, Paint paint) {
        if (style == null) {
            renderer.drawWithTransform(drawContext, element, paint);
            return;
        }
        int color = paint.getColor();
        int alpha = paint.getAlpha();
        if (style.applyToPaint(paint, true)) {
            renderer.drawWithTransform(drawContext, element, paint);
        }
        if (style.strokeColor != null && style.applyToPaint(paint, false)) {
            renderer.drawWithTransform(drawContext, element, paint);
        }
        paint.setColor(color);
        paint.setAlpha(alpha);
    }
}
