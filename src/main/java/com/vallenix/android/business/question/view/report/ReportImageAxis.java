/*
 * Draws dashed horizontal grid lines with value labels for ticks from 0 to max, cached in a
 * bitmap. setMax computes the ticks with computeTicks and discards the cache. onDraw rebuilds the
 * cache when it is missing or the view size has changed, then copies it to the screen. The line
 * and label colors are resource ids read from XML attributes, with defaults.
 */
package com.vallenix.android.business.question.view.report;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.vallenix.android.business.question.R;

import unnamed.BlurMath;
import unnamed.DimenUtils;
import unnamed.ImageUtils3;

public class ReportImageAxis extends View {
    /**
     * Dashes are 4dp on and 3dp off, and lines are 1 pixel wide.
     */
    public final int dashOn = DimenUtils.dpToPx(4);
    public final int dashOff = DimenUtils.dpToPx(3);
    public final int strokeWidth = 1;

    /**
     * max and values are always set together by setMax. coordColor and axisColor hold color
     * resource ids, resolved to colors in drawCache.
     */
    public int max;
    public int[] values;
    public int coordColor;
    public int axisColor;
    public Bitmap cacheBitmap;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Path path = new Path();

    public ReportImageAxis(Context context) {
        // This constructor skips readAttributes, leaving both color ids and max at 0, so nothing
        // is drawn until setMax gives a positive max.
        super(context);
    }

    public ReportImageAxis(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public ReportImageAxis(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    /**
     * Integer division: 100 gives 20, 108 gives 21, and any value from 1 to 4 gives 0.
     */
    public static int tickStep(int maxValue) {
        return maxValue / 5;
    }

    // [0, maxValue] inclusively
    public static int[] computeTicks(int maxValue) {
        // For max 100: step 20 and round(5)+1 = 6 ticks, giving 0,20,40,60,80,100. For max 108:
        // step 21 and 6 ticks, giving 0,21,42,63,84,108, so the last gap stretches. For max 0:
        // 0/0f is NaN, which rounds to 0, giving the single tick [0]. For max 1 to 4 the step is 1.
        int step = tickStep(maxValue);
        // Without this, max 3 would give step 0 and 3/0f = Infinity, whose rounding saturates at
        // Integer.MAX_VALUE. With step 1, max 3 gives the ticks 0,1,2,3.
        if (step == 0 && maxValue > 0) {
            step = 1;
        }
        int ticks = Math.round(maxValue / (float) step) + 1;
        int[] values = new int[ticks];
        for (int i = 0; i < ticks - 1; i++) {
            values[i] = i * step;
        }
        if (ticks > 0) {
            values[ticks - 1] = maxValue;
        }
        return values;
    }

    public final void drawCache(int width, int height) {
        // The previous bitmap is recycled before a new one replaces it.
        ImageUtils3.recycleBitmap(cacheBitmap);
        cacheBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(cacheBitmap);

        int coordValueColor = getResources().getColor(coordColor);
        int axisValueColor = getResources().getColor(axisColor);

        // The top offset and bottom edge use the same BlurMath constants as ReportDistView's plot
        // area, so the grid lines up with that vertical mapping.
        int paddingLeft = 0;
        int paddingTop = BlurMath.THIRTY_DP;
        int paddingBottom = height - BlurMath.TWENTY_DP;
        int paddingRight = 0;
        int valueTextMarginBottom = DimenUtils.dpToPx(10);
        int valueTextPaddingLeft = DimenUtils.dpToPx(1);

        int h = paddingBottom - paddingTop;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setTextSize(getContext().getResources().getDimension(R.dimen.text_small));

        int length = values.length;
        DashPathEffect dashLine = new DashPathEffect(new float[]{dashOn, dashOff}, 0);
        // dashed axis lines
        for (int i = 0; i < length; i++) {
            // Maps a value to y, with max at paddingTop and 0 at paddingBottom. Multiplying before
            // dividing keeps integer precision, e.g. max 100, h 350, value 40 gives 60*350/100 =
            // 210 below the top. onDraw's max > 0 check guards the division.
            int cy = (max - values[i]) * h / max + paddingTop;
            paint.setColor(axisValueColor);
            path.reset();
            path.moveTo(paddingLeft, cy);
            path.lineTo(width - paddingRight, cy);
            paint.setPathEffect(dashLine);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, paint);
        }
        // axis values
        for (int i = 0; i < length; i++) {
            int valueY = (max - values[i]) * h / max + paddingTop;
            paint.setColor(coordValueColor);
            paint.setPathEffect(null);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawText(
                    String.valueOf(values[i]),
                    paddingLeft + valueTextPaddingLeft,
                    valueY - valueTextMarginBottom,
                    paint
            );
        }
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        // The TypedArray must be recycled after reading; missing attributes fall back to the
        // default color resources.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ReportImageAxis, 0, 0);
        coordColor = array.getResourceId(R.styleable.ReportImageAxis_coordColor, R.color.report_trend_coord);
        axisColor = array.getResourceId(R.styleable.ReportImageAxis_axisColor, R.color.report_trend_axis);
        array.recycle();

        if (isInEditMode()) {
            // Gives the layout editor a 0 to 100 preview.
            setMax(100);
        }
    }

    public void setMax(int max) {
        this.max = max;
        this.values = computeTicks(max);
        ImageUtils3.recycleBitmap(cacheBitmap);
        cacheBitmap = null;

        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A max of zero or less draws nothing, which also keeps drawCache from dividing by max.
        if (max <= 0) {
            return;
        }
        // The cache is rebuilt when null (after setMax) or when the view size has changed.
        if (cacheBitmap == null || cacheBitmap.getWidth() != getWidth()
                || cacheBitmap.getHeight() != getHeight()) {
            drawCache(getWidth(), getHeight());
        }
        canvas.drawBitmap(cacheBitmap, 0, 0, paint);
    }
}
