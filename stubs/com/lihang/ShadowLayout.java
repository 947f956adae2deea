// Stands in for com.lihang.ShadowLayout (lihangleo2/ShadowLayout, not served): a FrameLayout that draws a soft shadow
// of the given colour behind its content.
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int shadowColor = Color.parseColor("#2a000000");
    private float shadowLimit;
    private float cornerRadius;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The shadow size and corner radius are fixed at 5dp, and no XML attributes are read,
        // unlike the library's ShadowLayout.
        float density = context.getResources().getDisplayMetrics().density;
        shadowLimit = 5 * density;
        cornerRadius = 5 * density;
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        updatePaint();
    }

    /** The shadow colour. */
    public void setmShadowColor(int color) {
        shadowColor = color;
        updatePaint();
        invalidate();
    }

    private void updatePaint() {
        shadowPaint.setColor(Color.TRANSPARENT);
        shadowPaint.setShadowLayer(shadowLimit, 0, 0, shadowColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(shadowLimit, shadowLimit, getWidth() - shadowLimit, getHeight() - shadowLimit);
        if (bounds.width() > 0 && bounds.height() > 0) {
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, shadowPaint);
        }
        super.onDraw(canvas);
    }
}
