package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.vallenix.android.ubb.UbbView;

/**
 * Draws the background of a styled run of text: the line's bounds filled with the style's
 * background colour. The text itself is left to the caller.
 */
public class UbbSpanDrawer {

    public static void drawSpan(UbbView view, Canvas canvas, Rect bounds, TextStyle3 style, String text, Paint paint) {
        int color = paint.getColor();
        Paint.Style paintStyle = paint.getStyle();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(SafeColorParser.parseColorSafely(style.getBackground()));
        canvas.drawRect(bounds, paint);
        paint.setStyle(paintStyle);
        paint.setColor(color);
    }
}
