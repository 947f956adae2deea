/*
 * Draws a translucent mask over the whole layout, leaves rounded-rectangle holes at every
 * rectangle in cutoutRects and at cutoutRect, then draws the children on top. Callers set the
 * public rectangles, the radius and the mask color, and the path is rebuilt from them on each
 * draw. Changes therefore show at the next redraw, and nothing here requests one.
 */
package com.vallenix.android.yingyu.ui.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class CutoutFrameLayout extends FrameLayout {
    public final Path path = new Path();
    public final Paint paint = new Paint();
    public final RectF cutoutRect = new RectF();
    public final List<RectF> cutoutRects = new ArrayList<>();
    public final PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(
            0,
            Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG
    );
    public int radius;
    /**
     * The default mask is black with alpha 0xb3, so it is about 70 percent opaque.
     */
    public int maskColor = 0xb3000000;

    public CutoutFrameLayout(Context context) {
        this(context, null);
    }

    public CutoutFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CutoutFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Only stores the mask color and does not call the superclass, so no background drawable is
     * set on the view.
     */
    @Override
    public void setBackgroundColor(int color) {
        maskColor = color;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    @Override
    public void dispatchDraw(@NonNull Canvas canvas) {
        // The filter adds anti-aliasing and bitmap filtering to every paint drawn on this canvas.
        canvas.setDrawFilter(drawFilter);
        paint.setAntiAlias(false);
        paint.setColor(maskColor);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        path.reset();
        // Inverse fill paints the mask everywhere except inside the cutouts
        path.setFillType(Path.FillType.INVERSE_EVEN_ODD);
        boolean hasCutoutRect = !cutoutRect.isEmpty();
        for (RectF rect : cutoutRects) {
            // Under even-odd filling, the area where two holes overlap has a winding count of two,
            // which is even, so that area gets the mask again.
            path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        }
        if (hasCutoutRect) {
            path.addRoundRect(cutoutRect, radius, radius, Path.Direction.CW);
        }
        path.close();
        canvas.drawPath(path, paint);
        // The children are drawn after the mask, so they appear above it both inside and outside
        // the holes.
        super.dispatchDraw(canvas);
    }
}
