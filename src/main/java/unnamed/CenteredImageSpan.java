/*
 * Draws an image span so that the drawable's bottom edge sits half of the font descent above the
 * bottom of the line, instead of where ImageSpan places it by default.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = this.getDrawable();
        // Saving and restoring the canvas keeps the translation from shifting anything drawn on it
        // after the image.
        canvas.save();
        // Example: bottom 100, drawable bounds bottom 40 and descent 8 give a vertical offset of
        // 100 - 40 - 4 = 56, so an image whose bounds start at 0 ends at 96.
        canvas.translate(x, bottom - drawable.getBounds().bottom - paint.getFontMetricsInt().descent / 2);
        drawable.draw(canvas);
        canvas.restore();
    }
}
