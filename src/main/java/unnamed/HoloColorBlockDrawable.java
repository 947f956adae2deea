/*
 * Draws a wheel view background: it fills the whole area with one color, then draws two horizontal
 * lines that frame the middle visible item. The fill color, line color and stroke width come from
 * the wheel color settings, where a value of -1 selects a built-in default.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.wx.wheelview.common.WheelConstants;
import com.wx.wheelview.widget.WheelView;

public class HoloColorBlockDrawable extends ColorBlockDrawable {
    public Paint fillPaint;
    public Paint strokePaint;
    public int visibleItemCount;
    public int itemHeight;

    public HoloColorBlockDrawable(int width, int height, WheelView.j wheelColor,
                                  int visibleItemCount, int itemHeight) {
        super(width, height, wheelColor);
        this.visibleItemCount = visibleItemCount;
        this.itemHeight = itemHeight;
        initPaints();

    }

    /**
     * The defaults when -1 is given are a white fill, a 3-pixel stroke and the holo border color.
     */
    private void initPaints() {
        fillPaint = new Paint();
        fillPaint.setColor(wheelColor.a == -1 ? Color.WHITE
                : wheelColor.a);
        strokePaint = new Paint();
        strokePaint.setStrokeWidth(wheelColor.c == -1 ? (float) 3.0
                : wheelColor.c);
        strokePaint.setColor(wheelColor.b == -1 ? WheelConstants.WHEEL_SKIN_HOLO_BORDER_COLOR
                : wheelColor.b);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(0, 0, width, height, fillPaint);
        // A zero item height skips the lines. For example, with 5 visible items of 40 px, 5 >> 1 =
        // 2, so the lines sit at y=80 and y=120, framing the third item.
        if (itemHeight != 0) {
            canvas.drawLine(0, itemHeight * (visibleItemCount >> 1), width, itemHeight * (visibleItemCount >> 1), strokePaint);
            canvas.drawLine(0, itemHeight * ((visibleItemCount >> 1) + 1), width, itemHeight * ((visibleItemCount >> 1) + 1), strokePaint);
        }
    }
}
