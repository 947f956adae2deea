/*
 * Draws circle nodes on a Canvas: the transform and paint-filter entry points hand this drawer to
 * DrawHelper, and drawShape draws the circle from the node's centre and radius.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class CircleDrawer implements ShapeRenderer2 {
    @Override
    public void drawWithTransform(DrawContext2 context, SvgNode shape, Paint paint) {
        DrawHelper.drawWithTransform(this, context, shape, paint);
    }

    @Override
    public void drawWithPaintFilter(DrawContext2 context, SvgNode shape, TextStyle2 textStyle, Paint paint) {
        DrawHelper.drawWithPaintFilter(this, context, shape, textStyle, paint);
    }

    @Override
    public void drawShape(Canvas canvas, SvgNode shape, Paint paint) {
        // Any node that is not a CircleShape2 throws ClassCastException here.
        drawCircle(canvas, (CircleShape2) shape, paint);
    }

    public void drawCircle(Canvas canvas, CircleShape2 circleShape, Paint paint) {
        canvas.drawCircle(circleShape.getCenterX(), circleShape.getCenterY(), circleShape.getRadius(), paint);
    }
}
