/*
 * A FrameLayout that draws what its SymmetryLineRender holds on top of its children and passes
 * touches to it. The renderer's bounds are the padded content area, set on every size change and
 * again on every draw. Touch down lets the renderer claim the gesture, moves redraw when it
 * reports a change, and up or cancel release it. Adding or removing lines goes through the
 * renderer and schedules a redraw.
 */
package com.vallenix.android.graphics.symmetry;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import unnamed.RectPointMapper;
import unnamed.SymmetryLineRender;

/**
 * 可用于对称线的空间
 */
public class SymmetryLineView extends FrameLayout {
    public SymmetryLineView(@NonNull Context context) {
        super(context);
    }

    public SymmetryLineView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SymmetryLineView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaceable through setLineRender; addLine, removeLastLine and getLines check it for null.
     */
    public SymmetryLineRender renderer = new SymmetryLineRender();

    public void addLine(RectPointMapper line, boolean force) {
        if (renderer != null) {
            renderer.addLine(line, force);
            postInvalidate();
        }
    }

    /**
     * Returns whatever the renderer removed, or null without a renderer, and redraws only when a
     * line came back.
     */
    public RectPointMapper removeLastLine() {
        RectPointMapper line = null;
        if (renderer != null) {
            line = renderer.removeLastLine();
        }

        if (line != null) {
            postInvalidate();
        }

        return line;
    }

    public List<RectPointMapper> getLines() {
        return renderer == null ? null : renderer.getLines();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // super draws the children first, so the lines end up on top of them.
        super.dispatchDraw(canvas);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int bottom = getHeight() - getPaddingBottom();

        // bounds for render
        renderer.setBounds(left, top, right, bottom);

        renderer.draw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = w - getPaddingRight();
        int bottom = h - getPaddingBottom();

        // update bounds for render
        renderer.setBounds(left, top, right, bottom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        boolean active = false;

        switch (action) {
            case 0:
                // Returning true for ACTION_DOWN (0) is what keeps MOVE (2), UP (1) and CANCEL (3)
                // coming to this view. A claimed gesture also stops the parent from intercepting
                // it.
                active = this.renderer.onDown(ev.getX(), ev.getY());
                if (active) {
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                    this.postInvalidate();
                }
                break;
            case 1:
            case 3:
                this.renderer.onRelease();
                // Up or cancel always ends the gesture and hands interception back to the parent,
                // whether or not the gesture was claimed.
                this.getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case 2:
                if (this.renderer.onMove(ev.getX(), ev.getY())) {
                    this.postInvalidate();
                }
        }

        // On later events active stays false, so the return value comes from FrameLayout's own
        // handling.
        return active || super.onTouchEvent(ev);
    }

    public void setLineRender(SymmetryLineRender render) {
        this.renderer = render;
        this.postInvalidate();
    }

}
