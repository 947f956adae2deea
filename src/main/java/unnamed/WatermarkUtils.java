package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Draws a text watermark (e.g. the user id) over a rendered page, in place.
 */
public class WatermarkUtils {

    /**
     * Repeats the text in faint grey rows across the whole bitmap, tilted by 30 degrees. The
     * bitmap must be mutable; a non-positive text size (a tiny page) leaves it unchanged, as the
     * rows would not advance.
     */
    public static void addWatermark(Bitmap bitmap, String text, int textSize) {
        if (textSize <= 0) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.argb(0x1a, 0, 0, 0));
        paint.setTextSize(textSize);

        Canvas canvas = new Canvas(bitmap);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        canvas.save();
        canvas.rotate(-30, width / 2f, height / 2f);
        float stepX = paint.measureText(text) + textSize * 4;
        float stepY = textSize * 6;
        // The rotated grid covers the diagonal, so it starts and ends outside the bitmap.
        int diagonal = (int) Math.sqrt((double) width * width + (double) height * height);
        for (float y = -diagonal; y < diagonal * 2; y += stepY) {
            for (float x = -diagonal; x < diagonal * 2; x += stepX) {
                canvas.drawText(text, x, y, paint);
            }
        }
        canvas.restore();
    }
}
