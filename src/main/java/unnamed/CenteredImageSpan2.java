/*
 * Keeps an image span vertically centered on its text line: getSize gives the line metrics that
 * fit the drawable and returns its width, and draw then places the drawable using the paint's font
 * metrics.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan2 extends ImageSpan {
    public CenteredImageSpan2(Drawable drawable) {
        super(drawable);
    }

    public CenteredImageSpan2(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        // save and restore keep this translation from shifting anything drawn on the canvas later.
        canvas.save();
        // y is the baseline; with ascent -40, descent 10 and bounds.bottom 30, the offset is (10 -
        // 40 - 30) / 2 = -30, so the image runs from baseline-30 down to the baseline.
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Centers the drawable on the middle of the text line.
        canvas.translate(x, y + ((fontMetricsInt.descent + fontMetricsInt.ascent - drawable.getBounds().bottom) / 2));
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Rect bounds = getDrawable().getBounds();
        // A null argument means only the width is wanted; otherwise, with font height 40 and
        // drawable height 30, top becomes -25 and bottom 5, a 30-pixel line.
        if (fontMetricsInt != null) {
            Paint.FontMetricsInt paintMetrics = paint.getFontMetricsInt();
            int fontHeight = paintMetrics.bottom - paintMetrics.top;
            int drawableHeight = bounds.bottom - bounds.top;
            int halfDrawableHeight = drawableHeight / 2;
            int quarterFontHeight = fontHeight / 4;
            int descent = halfDrawableHeight - quarterFontHeight;
            fontMetricsInt.top = -(halfDrawableHeight + quarterFontHeight);
            fontMetricsInt.ascent = fontMetricsInt.top;
            fontMetricsInt.bottom = descent;
            fontMetricsInt.descent = descent;
        }
        return bounds.right;
    }
}
