/*
 * Drawable that paints a solid rectangle of a fixed width and height. Its paint color comes from
 * the given WheelView.j value's field a, read once at construction. Alpha and color-filter
 * requests have no effect.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.wx.wheelview.widget.WheelView;

public class ColorBlockDrawable extends Drawable {

    public int width;
    public int height;
    public WheelView.j wheelColor;
    public Paint paint;

    public ColorBlockDrawable(int width, int height, WheelView.j color) {
        this.width = width;
        this.height = height;
        this.wheelColor = color;
        this.initPaint();
    }

    public final void initPaint() {
        this.paint = new Paint();
        // Both branches pass the same value to setColor. The paint is built only here, so changing
        // wheelColor later has no effect unless initPaint runs again.
        int val = this.wheelColor.a;
        if (val == Color.WHITE) {
            this.paint.setColor(Color.WHITE);
        } else {
            this.paint.setColor(val);
        }
    }


    @Override
    public void draw(Canvas canvas) {
        // Draws from the canvas origin using the stored size, not getBounds().
        canvas.drawRect(0, 0, width, height, paint);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        // Reports unknown opacity to the framework.
        return PixelFormat.UNKNOWN;
    }
}
