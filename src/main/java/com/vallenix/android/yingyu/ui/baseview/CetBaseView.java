/*
 * Base view that keeps reusable drawing objects for subclasses and takes its size only from exact
 * measure specs. Subclasses draw with the shared paint, text paint, rect and path, so nothing is
 * allocated per frame. They call super.onDraw first so the canvas gets the anti-alias and
 * bitmap-filter draw filter. To change the size used when the parent does not fix it, they
 * override getDefaultWidth or getDefaultHeight.
 */
package com.vallenix.android.yingyu.ui.baseview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import unnamed.DensityUtils;

public class CetBaseView extends View{
    public Paint paint = new Paint();
    public TextPaint textPaint=new TextPaint();
    public RectF rectF = new RectF();
    public Rect textBounds = new Rect();
    public Path path = new Path();
    public int measuredWidth;
    public int measuredHeight;
    /**
     * Clears no paint flags and turns on anti-aliasing and bitmap filtering for every paint drawn
     * through a canvas that carries this filter.
     */
    public final PaintFlagsDrawFilter drawFilter =
        new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public int dpToPx(float dp) {
        return DensityUtils.dpToPx(dp);
    }

    public CetBaseView(Context context) {
        super(context);
    }

    public CetBaseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CetBaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CetBaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint.setAntiAlias(true);
    }

    /**
     * This 2dp fallback is what measureDimension uses when the parent gives no exact width;
     * override it to change that size.
     */
    public int getDefaultWidth() {
        return dpToPx(2);
    }

    public int getDefaultHeight() {
        return dpToPx(2);
    }

    /**
     * Only EXACTLY returns the spec size; AT_MOST and UNSPECIFIED both return defaultVal, so
     * wrap_content gives the default rather than the available space.
     */
    public int measureDimension(int measureSpec, int defaultVal){
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY){
            return specSize;
        }else {
            return defaultVal;
        }
    }

    /**
     * Removes any shader and shadow left on the shared paint by an earlier draw step.
     */
    public void resetPaint() {
        paint.setShader(null);
        paint.clearShadowLayer();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // In the layout editor only the draw filter is skipped; a subclass still runs its own
        // drawing after super returns.
        if (isInEditMode()) {
            return ;
        }
        canvas.setDrawFilter(drawFilter);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Super's result is replaced by setMeasuredDimension below, and the sizes are also kept in
        // public fields for drawing code to read.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = measureDimension(widthMeasureSpec, getDefaultWidth());
        measuredHeight = measureDimension(heightMeasureSpec, getDefaultHeight());
        setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
