/*
 * Draws a circular radio indicator: a stroked ring in the selected or normal color, plus a filled
 * center dot when selected. onMeasure stores the size in width and height, which onDraw uses for
 * the circle's center and ring radius. The view keeps selection in its own field, and isSelected
 * and setSelected read and write that field. Selection survives save and restore through a Bundle
 * that also carries the superclass state.
 */
package com.vallenix.android.yingyu.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import unnamed.DimenUtils;

public class RadioView extends View {
    public Paint paint = new Paint();
    public RectF rect = new RectF();

    public int strokeWidth;
    public int radius;
    public int selectedColor;
    public int normalColor;
    public int solidColor;
    /**
     * Source of truth for selection, returned by isSelected and kept across save and restore.
     */
    public boolean selected;

    public int width;
    public int height;

    public RadioView(Context context) {
        this(context, null, 0);
    }

    public RadioView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadioView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
        initAttributes(context, attrs);
    }

    public final int measureSize(int spec) {
        int size;
        int mode = MeasureSpec.getMode(spec);
        int val = MeasureSpec.getSize(spec);
        // AT_MOST and UNSPECIFIED both fall back to a fixed 10dp; e.g. density 2 gives 20px.
        if (mode == MeasureSpec.EXACTLY) {
            size = val;
        } else {
            size = dpToPx(10);
        }
        return size;
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        // Without attributes, stroke width, dot radius and all colors stay 0.
        if (null == attrs) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.RadioView);
        // Defaults are a 1dp ring stroke and a 3dp dot radius.
        strokeWidth = a.getDimensionPixelSize(R.styleable.RadioView_cet_strokeWidth, DimenUtils.dp(1));
        radius = a.getDimensionPixelSize(R.styleable.RadioView_cet_radius, DimenUtils.dp(3));
        selectedColor = a.getColor(R.styleable.RadioView_cet_selectedColor, 0xFFFF5202);
        normalColor = a.getColor(R.styleable.RadioView_cet_normalColor, 0xFF8A9095);
        solidColor = a.getColor(R.styleable.RadioView_cet_solidColor, 0xFFFF5202);
        selected = a.getBoolean(R.styleable.RadioView_cet_selected, false);
        a.recycle();
    }

    public static int dpToPx(float dp) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. The system density is used,
        // not the view context's.
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        if (selected) {
            paint.setColor(selectedColor);
        } else {
            paint.setColor(normalColor);
        }
        // Stroke is centered on the path, so a radius of half the width minus the full stroke
        // leaves half a stroke of margin; e.g. width 20, stroke 2 gives radius 8 and outer edge 9.
        // The radius follows width only, while the center uses both dimensions.
        canvas.drawCircle(width >> 1, height >> 1, (width >> 1) - strokeWidth,
                paint);
        if (selected) {
            paint.setColor(solidColor);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(width >> 1, height >> 1, radius, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = measureSize(widthMeasureSpec);
        height = measureSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        Bundle bundle = (Bundle) state;
        // The keys must match those written in onSaveInstanceState. The cast assumes the state
        // came from that method.
        super.onRestoreInstanceState(bundle.getParcelable("view_state_fix_super_data"));
        selected = bundle.getBoolean("key_selected", false);
    }

    @Nullable
    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("key_selected", selected);
        // The superclass state is wrapped inside the Bundle, so both the base View state and
        // selection are restored.
        bundle.putParcelable("view_state_fix_super_data", super.onSaveInstanceState());
        return bundle;
    }

    @Override
    public void setSelected(boolean selected) {
        // super is kept in step so the base View's selected state changes along with the local
        // field.
        super.setSelected(selected);
        this.selected = selected;
        invalidate();
    }

    @Override
    public boolean isSelected() {
        return selected;
    }
}
