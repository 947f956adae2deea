package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws one kind of SVG element. DrawHelper does the transform and paint-style steps and calls
 * back into drawShape.
 */
public interface ShapeRenderer2 {

    void drawWithTransform(DrawContext2 drawContext, SvgNode element, Paint paint);

    void drawWithPaintFilter(DrawContext2 drawContext, SvgNode element, TextStyle2 textStyle, Paint paint);

    void drawShape(Canvas canvas, SvgNode element, Paint paint);

    /** Draws the element with the given style: the transform and paint-style steps, then drawShape. */
    default void draw(DrawContext2 drawContext, SvgNode element, TextStyle2 textStyle, Paint paint) {
        drawWithPaintFilter(drawContext, element, textStyle, paint);
    }
}
