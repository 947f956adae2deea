/*
 * Draws path elements on a canvas; the transform and paint-filter entry points hand off to
 * DrawHelper, passing this renderer.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class PathElementRenderer implements ShapeRenderer2 {

    @Override
    public void drawWithTransform(DrawContext2 drawContext, SvgNode element, Paint paint) {
        DrawHelper.drawWithTransform(this, drawContext, element, paint);
    }

    @Override
    public void drawWithPaintFilter(DrawContext2 drawContext, SvgNode element, TextStyle2 textStyle,
                  Paint paint) {
        DrawHelper.drawWithPaintFilter(this, drawContext, element, textStyle, paint);
    }

    @Override
    public void drawShape(Canvas canvas, SvgNode element, Paint paint) {
        // Callers must pass a PathElement; any other SvgNode fails this cast with
        // ClassCastException.
        drawPath(canvas, (PathElement) element, paint);
    }

    public void drawPath(Canvas canvas, PathElement path, Paint paint) {
        canvas.drawPath(path.getPath(), paint);
    }

}
