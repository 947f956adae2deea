package unnamed;

import android.graphics.Paint;

/**
 * Height of one text line from a paint's font metrics: bottom - top, rounded up. The callers centre
 * a line by it and then lift the baseline by metrics.bottom. The many names are the ones the
 * callers use for the same measure.
 */
public class FontUtils {

    public static int getFontHeight(Paint.FontMetrics metrics) {
        return (int) Math.ceil(metrics.bottom - metrics.top);
    }

    public static int getFontHeight(Paint paint) {
        return getFontHeight(paint.getFontMetrics());
    }

    public static int getTextHeight(Paint.FontMetrics metrics) {
        return getFontHeight(metrics);
    }

    public static int lineHeight(Paint.FontMetrics metrics) {
        return getFontHeight(metrics);
    }

    public static int getAscentHeight(Paint.FontMetrics metrics) {
        return getFontHeight(metrics);
    }

    public static int getLineHeight(Paint paint) {
        return getFontHeight(paint);
    }

    public static int getPaintHeight(Paint paint) {
        return getFontHeight(paint);
    }
}
