/*
 * Draws SVG text nodes on a Canvas under the shared shape-renderer contract. The transform and
 * paint-filter entry points hand off to DrawHelper, and drawShape casts the node and draws its
 * text at its x and y. setTextAlign only records a value: CENTER adds a vertical shift, and the
 * paint's own alignment is never changed.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;

public class TextElementRenderer implements ShapeRenderer2 {

    /**
     * One Rect is reused for every measurement across draws.
     */
    public final Rect textBounds = new Rect();
    public Paint.Align textAlign;

    public void drawText(Canvas canvas, SvgText textElement, Paint textPaint) {
        // Null or empty text draws nothing.
        if (TextUtils.isEmpty(textElement.getText())) {
            return;
        }
        // A null textAlign, which is the default, also takes this branch.
        if (textAlign != Paint.Align.CENTER) {
            canvas.drawText(textElement.getText(), textElement.getX(), textElement.getY(),
                    textPaint);
        } else {
            canvas.save();
            textPaint.getTextBounds(textElement.getText(), 0, textElement.getText().length(), textBounds);
            // shift down by half the text height to centre it vertically
            canvas.translate(0, (float)textBounds.height() / 2);
            canvas.drawText(textElement.getText(), textElement.getX(), textElement.getY(),
                    textPaint);
            canvas.restore();
        }
    }

    @Override
    public void drawWithTransform(DrawContext2 context, SvgNode shape, Paint paint) {
        DrawHelper.drawWithTransform(this, context, shape, paint);
    }

    @Override
    public void drawWithPaintFilter(DrawContext2 context, SvgNode shape, TextStyle2 style, Paint filterPaint) {
        DrawHelper.drawWithPaintFilter(this, context, shape, style, filterPaint);
    }

    @Override
    public void drawShape(Canvas canvas, SvgNode shape, Paint paint) {
        // Assumes this renderer only receives SvgText nodes; any other node fails the cast.
        SvgText textElement = (SvgText)shape;
        drawText(canvas, textElement, paint);
    }

    public void setTextAlign(Paint.Align align) {
        this.textAlign = align;
    }
}
