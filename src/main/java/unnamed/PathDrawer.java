/*
 * Draws path nodes for the SVG renderer. Both draw entry points hand this renderer to DrawHelper;
 * drawShape casts the node to PathShape2, so any other node type throws ClassCastException, and
 * draws its path with the given paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class PathDrawer implements ShapeRenderer2 {
    @Override
    public void drawWithTransform(final DrawContext2 drawContext, final SvgNode element, final Paint paint) {
        DrawHelper.drawWithTransform(this, drawContext, element, paint);
    }

    @Override
    public void drawWithPaintFilter(final DrawContext2 drawContext, final SvgNode node, final TextStyle2 style, final Paint paint) {
        DrawHelper.drawWithPaintFilter(this, drawContext, node, style, paint);
    }

    @Override
    public void drawShape(Canvas canvas, SvgNode element, Paint paint) {
        drawPath(canvas, (PathShape2) element, paint);
    }

    public void drawPath(Canvas canvas, PathShape2 path, Paint paint) {
        canvas.drawPath(path.getPath(), paint);
    }
}
