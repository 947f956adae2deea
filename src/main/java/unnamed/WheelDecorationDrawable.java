/*
 * Draws the backdrop of a wheel picker over the rectangle from (0, 0) to (a, b). It paints a
 * background, a highlighted band with divider lines around the middle row, one-row shadows at the
 * top and bottom, and lines along the left and right edges. All colors come from WheelConstants,
 * except the background, which uses c.a unless c.a is -1.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;

import com.wx.wheelview.common.WheelConstants;
import com.wx.wheelview.widget.WheelView;

public class WheelDecorationDrawable extends baj {
    /**
     * For both gradients the first color lies at the outer edge, since the top one runs top to
     * bottom and the bottom one bottom to top.
     */
    public static final int[] shadowColors = { -15658735, 11184810, 11184810 };
    public int itemHeight;
    public int visibleCount;
    public Paint backgroundPaint;
    public Paint centerPaint;
    public Paint dividerPaint;
    public Paint borderPaint;
    
    public GradientDrawable topShadow;
    public GradientDrawable bottomShadow;

    public WheelDecorationDrawable(int width, int height, WheelView.j skin, int visibleCount, int itemHeight) {
        super(width, height, skin);
        topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, shadowColors);
        bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, shadowColors);
        this.visibleCount = visibleCount;
        this.itemHeight = itemHeight;
        initPaints();
    }

    private void initPaints() {
        backgroundPaint = new Paint();
        backgroundPaint.setColor(c.a == -1 ? WheelConstants.WHEEL_SKIN_COMMON_BG : c.a);

        centerPaint = new Paint();
        centerPaint.setColor(WheelConstants.WHEEL_SKIN_COMMON_COLOR);

        dividerPaint = new Paint();
        dividerPaint.setColor(WheelConstants.WHEEL_SKIN_COMMON_DIVIDER_COLOR);
        dividerPaint.setStrokeWidth(2f);

        borderPaint = new Paint();
        borderPaint.setStrokeWidth(6f);
        borderPaint.setColor(WheelConstants.WHEEL_SKIN_COMMON_BORDER_COLOR);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(0, 0, a, b, backgroundPaint);   //背景

        // Only the background is drawn while itemHeight is 0.
        if (itemHeight != 0) {
            // draw divider
            canvas.drawRect(0, (visibleCount >> 1) * itemHeight, a, ((visibleCount >> 1) + 1) * itemHeight, centerPaint);
            // The band covers the row at index visibleCount / 2: with 5 visible rows and
            // itemHeight 40 it spans y 80 to 120, and the two divider lines sit at 80 and 120.
            canvas.drawLine(0, (visibleCount >> 1) * itemHeight, a, (visibleCount >> 1) * itemHeight, dividerPaint);
            canvas.drawLine(0, ((visibleCount >> 1) + 1) * itemHeight, a, ((visibleCount >> 1) + 1) * itemHeight, dividerPaint);

            // draw shadows
            topShadow.setBounds(0, 0, a, itemHeight);
            topShadow.draw(canvas);
            // The bottom shadow covers the last itemHeight pixels, from b - itemHeight to b.
            bottomShadow.setBounds(0, b - itemHeight, a, b);
            bottomShadow.draw(canvas);

            // draw border
            canvas.drawLine(0, 0, 0, b, borderPaint);
            canvas.drawLine(a, 0, a, b, borderPaint);
        }
    }
}
