/*
 * Draws path nodes as outlines only; it sets the caller's paint to stroke style and leaves it that
 * way.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class StrokeShapeRenderer implements ShapeRenderer2 {
    public void strokePath(Canvas canvas, PathShape shape, Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(shape.getPath(), paint);
    }

    @Override
    public void draw(Canvas canvas, SvgNode node, Paint paint) {
        strokePath(canvas, (PathShape) node, paint);
    }
}
