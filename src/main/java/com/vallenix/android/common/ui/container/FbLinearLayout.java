package com.vallenix.android.common.ui.container;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

/**
 * A LinearLayout whose subclasses build their content in one hook, called from every constructor:
 * init, which hands on to initView, which hands on to inflateLayout. A subclass overrides the one
 * it names.
 */
public class FbLinearLayout extends LinearLayout {

    public FbLinearLayout(Context context) {
        super(context);
        init(context, LayoutInflater.from(context), null);
    }

    public FbLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, LayoutInflater.from(context), attrs);
    }

    public FbLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, LayoutInflater.from(context), attrs);
    }

    protected void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        initView(context, inflater, attrs);
    }

    protected void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        inflateLayout(context, inflater, attrs);
    }

    protected void inflateLayout(Context context, LayoutInflater inflater, AttributeSet attrs) {
    }

    /**
     * Puts the render's band between the children (not before the first nor after the last).
     */
    public void setSpaceRender(DividerRender spaceRender) {
        setDividerDrawable(spaceRender);
        setShowDividers(SHOW_DIVIDER_MIDDLE);
    }

    /**
     * A band of the given color and height drawn with the given paint.
     */
    public static class DividerRender extends Drawable {
        private final Paint paint;
        private final int height;

        public DividerRender(Paint paint, int color, int height) {
            this.paint = paint;
            this.height = height;
            paint.setColor(color);
        }

        @Override
        public void draw(Canvas canvas) {
            canvas.drawRect(getBounds(), paint);
        }

        @Override
        public int getIntrinsicHeight() {
            return height;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
