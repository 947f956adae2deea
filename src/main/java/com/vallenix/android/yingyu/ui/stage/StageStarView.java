/*
 * Draws a centred row of star icons in which the first progress stars use the lit image and the
 * rest the dark image, over a shadow background built from the styled colour and corner radius.
 * All settings are read once from XML attributes; afterwards only progress changes, through
 * setProgressStar. Measuring and drawing both require starMax to be positive and a lit drawable to
 * be present; otherwise the view measures like a plain View and draws no stars.
 */
package com.vallenix.android.yingyu.ui.stage;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.vallenix.android.yingyu.ui.R;

import unnamed.ShadowDrawable2;

/**
 * 显示星级进度的视图
 */
public class StageStarView extends View {
    public int backgroundColor;
    public int radius;
    public int starGap;
    public int progress;
    public int starMax;

    public Drawable starLightDrawable;
    public Drawable starDarkDrawable;

    public StageStarView(Context context) {
        this(context, null);
    }

    public StageStarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StageStarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Must run before the background is built, since the background uses the backgroundColor
        // and radius read here.
        loadAttributes(attrs, defStyle);

        // 阴影的背景图
        ShadowDrawable2 background = new ShadowDrawable2(backgroundColor,
                0,
                0,
                radius);
        this.setBackground(background);
    }

    public final void loadAttributes(AttributeSet attrs, int defStyle) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.StageStarView, defStyle, 0);
        backgroundColor = ta.getColor(R.styleable.StageStarView_StageStarView_backgroundColor, 0);
        radius = (int) ta.getDimension(R.styleable.StageStarView_StageStarView_radius, 0);
        starLightDrawable = ta.getDrawable(R.styleable.StageStarView_StageStarView_star_light_img);
        starDarkDrawable = ta.getDrawable(R.styleable.StageStarView_StageStarView_star_dark_img);
        starMax = ta.getInt(R.styleable.StageStarView_StageStarView_star_max, 0);
        progress = ta.getInteger(R.styleable.StageStarView_StageStarView_star_progress, 0);
        starGap = (int) ta.getDimension(R.styleable.StageStarView_StageStarView_star_gap, 0);
        // Recycling hands the typed array back to the framework, so every value is copied out
        // before this call.
        ta.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (starMax > 0 && starLightDrawable != null) {
            // Example: width 300, three stars 40 px wide, gap 10: (300 - 120 - 20) / 2 = 80, so
            // stars start at 80, 130 and 180.
            int x = (getWidth() - starLightDrawable.getIntrinsicWidth() * starMax - starGap * (starMax -1)) / 2; // 水平居中
            int y = (getHeight() - starLightDrawable.getIntrinsicHeight()) / 2; // 垂直居中
            for (int i = 0; i < starMax; ++i) {
                Drawable starDrawable = i < progress ? starLightDrawable : starDarkDrawable;
                // Both images are given the lit image's size as bounds.
                starDrawable.setBounds(x, y, x + starLightDrawable.getIntrinsicWidth(), y + starLightDrawable.getIntrinsicHeight());
                starDrawable.draw(canvas);
                x = x + starLightDrawable.getIntrinsicWidth() + starGap;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (starMax > 0 && starLightDrawable != null) {
            // The wanted size includes padding; resolveSize keeps it under WRAP_CONTENT, caps it
            // at an AT_MOST limit and replaces it with an EXACTLY size.
            int wrapWidth = starMax * starLightDrawable.getIntrinsicWidth() + (starMax - 1) * starGap + getPaddingLeft() + getPaddingRight();
            int wrapHeight =  starLightDrawable.getIntrinsicHeight() + getPaddingTop() + getPaddingBottom();
            setMeasuredDimension(View.resolveSize(wrapWidth, widthMeasureSpec),
                    View.resolveSize(wrapHeight, heightMeasureSpec));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Not clamped: any value at or above starMax lights every star and zero or less lights none;
     * postInvalidate allows calls from outside the main thread.
     */
    public void setProgressStar(int progress) {
        this.progress = progress;
        postInvalidate();
    }
}
