package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws rectangle SVG nodes on a Canvas. Transform and paint-filter handling are delegated to
 * DrawHelper, with this renderer passed in. `drawShape` casts the node and calls `drawRectangle`.
 */
public class RectangleRenderer implements ShapeRenderer2 {
    public void drawRectangle(Canvas canvas, RectElement rectShape, Paint paint) {
        float left = rectShape.getX();
        float top = rectShape.getY();

        // Turns origin and size into the edge coordinates Canvas.drawRect expects. Example: x 10,
        // y 20, width 30, height 40 gives left 10, top 20, right 40, bottom 60.
        canvas.drawRect(left, top, rectShape.getX() + rectShape.getWidth(), rectShape.getY() + rectShape.getHeight(), paint);
    }

    @Override
    public void drawWithTransform(DrawContext2 drawContext, SvgNode shape, Paint paint) {
        DrawHelper.drawWithTransform(this, drawContext, shape, paint);
    }

    @Override
    public void drawWithPaintFilter(DrawContext2 drawContext, SvgNode shape, TextStyle2 textStyle, Paint paint) {
        DrawHelper.drawWithPaintFilter(this, drawContext, shape, textStyle, paint);
    }

    @Override
    public void drawShape(Canvas canvas, SvgNode shape, Paint paint) {
        // A node that is not a RectElement throws ClassCastException here.
        drawRectangle(canvas, (RectElement) shape, paint);
    }
}
