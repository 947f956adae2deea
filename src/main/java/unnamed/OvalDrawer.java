/*
 * Draws oval shape nodes. The two draw entry points hand this renderer to DrawHelper, and
 * drawShape asks the node for its bounds and draws the oval inside them.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class OvalDrawer implements ShapeRenderer2 {

  public final RectF boundRect = new RectF();

  @Override
  public void drawWithTransform(DrawContext2 drawContext, SvgNode shape, Paint shapePaint) {
    DrawHelper.drawWithTransform(this, drawContext, shape, shapePaint);
  }

  @Override
  public void drawWithPaintFilter(DrawContext2 drawContext, SvgNode shape, TextStyle2 textStyle, Paint shapePaint) {
    DrawHelper.drawWithPaintFilter(this, drawContext, shape, textStyle, shapePaint);
  }

  @Override
  public void drawShape(Canvas frameCanvas, SvgNode shape, Paint shapePaint) {
    // Any node other than an OvalNode fails this cast with ClassCastException.
    drawOval(frameCanvas, (OvalNode) shape, shapePaint);
  }

  public void drawOval(Canvas canvas,
      OvalNode circle, Paint circlePaint) {
    circle.computeBounds(boundRect); // boundRect 复用
    canvas.drawOval(boundRect, circlePaint);
  }

}
