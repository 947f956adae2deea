/*
 * Provides shared state and sizing for custom shadow and card views: subclasses read the colour,
 * radius and margin fields below when they draw. Setters only store values. onMeasure records the
 * size it chooses in measuredWidth and measuredHeight, which drawing code reads instead of
 * getWidth and getHeight. The margin fields place each shape inside that size. Every padding
 * getter reports zero, so the margins are the only insets.
 */
package com.vallenix.android.yingyu.ui.shadow;

import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import unnamed.DensityUtils;

public class BaseView extends View {
    /**
     * Scratch rectangle, reused with path below: ShadowView hands both to every ShapeUtils call,
     * so a draw pass reuses these objects instead of allocating new ones.
     */
    public final RectF rect = new RectF();
    /**
     * Filled by ShadowView on each oval draw with the shadow-margin insets, then passed to
     * drawOval.
     */
    public RectF ovalBounds = new RectF();
    /**
     * Pixels; ShadowView attaches a blur filter to the shadow paint only when this is above zero.
     */
    public int blurRadius = 0;
    public int radiusX = 0;
    public int radiusY = 0;
    public Path path = new Path();
    public boolean ovalEnd = false;
    public boolean oval = false;
    public boolean enabled = false;
    public int solidColor;
    public int shadowColor;
    public int strokeColor;
    public int strokeWidth;

    /**
     * Written by onMeasure and again by ShadowView.onSizeChanged; all drawing sizes derive from
     * these two fields.
     */
    public int measuredWidth;
    public int measuredHeight;
    /**
     * Shadow-shape insets from each view edge. In ShadowView's oval branch, width 100 with left 8
     * and right 8 gives an oval from x=8 to x=92.
     */
    public int shadowLeftMargin;
    public int shadowTopMargin;
    public int shadowRightMargin;
    public int shadowBottomMargin;
    /**
     * ShadowView.onSizeChanged clears this for very tall sizes, and draw then skips the shadow
     * shape.
     */
    public boolean shadowVisible = true;
    /**
     * Card-shape insets, used the same way as the shadow margins but for the filled card and its
     * outline.
     */
    public int cardLeftMargin;
    public int cardTopMargin;
    public int cardRightMargin;
    public int cardBottomMargin;

    public BaseView(Context context) {
        super(context);
    }

    public BaseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public int dpToPx(float dp) {
        return DensityUtils.dpToPx(dp);
    }

    /**
     * All six padding getters are overridden to return 0, so any code that asks this view for
     * padding sees none, whatever padding the layout sets.
     */
    @Override
    public int getPaddingBottom() {
        return 0;
    }

    @Override
    public int getPaddingEnd() {
        return 0;
    }

    @Override
    public int getPaddingLeft() {
        return 0;
    }

    @Override
    public int getPaddingRight() {
        return 0;
    }

    @Override
    public int getPaddingStart() {
        return 0;
    }

    @Override
    public int getPaddingTop() {
        return 0;
    }

    /**
     * EXACTLY keeps the given size; AT_MOST and UNSPECIFIED (for example wrap_content) collapse to
     * 2dp, so the view must get exact dimensions from layout to show a real card.
     */
    public int measureSize(int measureSpec) {
        int size = View.MeasureSpec.getSize(measureSpec);
        int mode = View.MeasureSpec.getMode(measureSpec);
        if (mode != View.MeasureSpec.EXACTLY) {
            size = dpToPx(2.0F);
        }
        return size;
    }

    /**
     * super.onMeasure runs first, but its result is replaced. For an exact 300px width and a
     * wrap_content height, the view becomes 300px by 2dp, and both values are stored for drawing.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = measureSize(widthMeasureSpec);
        int height = measureSize(heightMeasureSpec);
        measuredWidth = width;
        measuredHeight = height;
        setMeasuredDimension(width, height);
    }

    /**
     * None of these setters invalidates the view; a redraw must be requested separately before a
     * change shows on screen.
     */
    public void setCardBottomMargin(int bottomMargin) {
        this.cardBottomMargin = bottomMargin;
    }

    public void setCardLeftMargin(int leftMargin) {
        this.cardLeftMargin = leftMargin;
    }

    public void setCardRightMargin(int rightMargin) {
        this.cardRightMargin = rightMargin;
    }

    public void setCardTopMargin(int topMargin) {
        this.cardTopMargin = topMargin;
    }

    /**
     * The four-argument overloads set each side separately; the one-argument overloads further
     * down copy one value to all four sides.
     */
    public void setCardMargin(int left, int top, int right, int bottom) {
        this.cardLeftMargin = left;
        this.cardRightMargin = right;
        this.cardTopMargin = top;
        this.cardBottomMargin = bottom;

    }

    public void setShadowMargin(int left, int top, int right, int bottom) {
        this.shadowLeftMargin = left;
        this.shadowTopMargin = top;
        this.shadowRightMargin = right;
        this.shadowBottomMargin = bottom;
    }

    public void setOval(boolean oval) {
        this.oval = oval;
    }

    public void setShadowBottomMargin(int bottomMargin) {
        this.shadowBottomMargin = bottomMargin;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public void setShadowLeftMargin(int leftMargin) {
        this.shadowLeftMargin = leftMargin;
    }

    public void setShadowRightMargin(int rightMargin) {
        this.shadowRightMargin = rightMargin;
    }

    public void setShadowTopMargin(int topMargin) {
        this.shadowTopMargin = topMargin;
    }

    public void setSolidColor(int solidColor) {
        this.solidColor = solidColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setCardMargin(int margin) {
        this.cardLeftMargin = margin;
        this.cardRightMargin = margin;
        this.cardTopMargin = margin;
        this.cardBottomMargin = margin;
    }

    public void setShadowMargin(int margin) {
        this.shadowLeftMargin = margin;
        this.shadowRightMargin = margin;
        this.shadowTopMargin = margin;
        this.shadowBottomMargin = margin;
    }

    /**
     * Sets both corner radii and keeps the current blur; the three-argument overload also replaces
     * blurRadius.
     */
    public void setRadius(int rx, int ry) {
        this.radiusX = rx;
        this.radiusY = ry;
    }

    public void setOvalEnd(boolean ovalEnd) {
        this.ovalEnd = ovalEnd;
    }

    public void setRadius(int rx, int ry, int blurRadius) {
        this.radiusX = rx;
        this.radiusY = ry;
        this.blurRadius = blurRadius;
    }
}
