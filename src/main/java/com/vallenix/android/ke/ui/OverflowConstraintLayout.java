/*
 * A ConstraintLayout measured wider than its given width by overflowWidth and normally shifted
 * left by that amount, so the extra strip sits off its left edge. Selecting slides it back to
 * translation 0, with or without animation, and the hidden flag records which position was last
 * requested.
 */
package com.vallenix.android.ke.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.DimenUtils;

public class OverflowConstraintLayout extends ConstraintLayout {
    /**
     * 33dp converted to pixels per instance; it is both the extra measured width and the hidden
     * left shift.
     */
    public int overflowWidth = DimenUtils.dpToPx(33);
    public boolean hidden;

    public OverflowConstraintLayout(@NonNull Context context) {
        this(context, null);
    }

    public OverflowConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverflowConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public OverflowConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        hideOverflow();
    }

    /**
     * Hide the overflow part
     */
    public void hideOverflow() {
        setTranslationX(-overflowWidth);
        hidden = true;
    }

    /**
     * Animation select
     */
    public void animateSelect(boolean select) {
        // Returns early when already in the requested state, for example select true while hidden
        // is false, so repeated calls start no animation.
        if (hidden == !select) {
            return;
        }
        hidden = !select;
        // Animates from the current translation, so a reversal mid-animation starts from wherever
        // the view is.
        ObjectAnimator.ofFloat(this, "translationX", select ? 0 : -overflowWidth).start();
    }

    /**
     * Select without animation
     */
    public void setSelect(boolean select) {
        hidden = !select;
        setTranslationX(hidden ? -overflowWidth : 0);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int actualSize = MeasureSpec.getSize(widthMeasureSpec);
        // Widens the spec while keeping its mode; an exact 300px width makes children lay out
        // within 300 + overflowWidth.
        int width = actualSize + overflowWidth;
        int newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(width, widthMode);
        setMeasuredDimension(actualSize, getMeasuredHeight());
        super.onMeasure(newWidthMeasureSpec, heightMeasureSpec);
    }
}
