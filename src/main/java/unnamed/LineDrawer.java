package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws an SVG line element; DrawHelper does the transform and paint-style steps.
 */
public class LineDrawer implements ShapeRenderer2 {

    @Override
    public void drawWithTransform(DrawContext2 context, SvgNode shape, Paint paint) {
        DrawHelper.drawWithTransform(this, context, shape, paint);
    }

    @Override
    public void drawWithPaintFilter(DrawContext2 context, SvgNode shape, TextStyle2 textStyle, Paint paint) {
        DrawHelper.drawWithPaintFilter(this, context, shape, textStyle, paint);
    }

    /** Only LineShape nodes reach this renderer. */
    @Override
    public void drawShape(Canvas canvas, SvgNode shape, Paint paint) {
        LineShape line = (LineShape) shape;
        canvas.drawLine(line.getX1(), line.getY1(), line.getX2(), line.getY2(), paint);
    }
}
