/*
 * Custom View that measures and draws an SvgNode2 through a ShapeRenderer. setSvg and setSvgRender
 * keep the node and the renderer's brush in step and request layout, because onMeasure sizes the
 * view from the node's bounds. Both onDraw and the ACTION_DOWN path of onTouchEvent set the
 * renderer's bounds to the area inside the padding, so hit tests use the same geometry as drawing.
 */
package com.vallenix.android.graphics.svg;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import unnamed.DrawContext;
import unnamed.ShapeOverlay;
import unnamed.ShapeRenderer;
import unnamed.SvgDocument;
import unnamed.SvgNode2;

public class SVGView extends View {
    public SvgNode2 svg;
    public boolean interactive = false;
    public ShapeRenderer renderer = new ShapeOverlay(new SvgDocument());

    public SVGView(Context context) {
        super(context);
    }

    public SVGView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGView(Context context, @Nullable AttributeSet attrs,
                   int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSvg(SvgNode2 svg, DrawContext ctx) {
        this.svg = svg;
        this.renderer.setBrush(svg, ctx);
        // The measured size depends on the node's bounds, so a new node needs a fresh measure
        // pass.
        requestLayout();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        renderer.setBounds(getPaddingLeft(),
                getPaddingTop(),
                getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        renderer.draw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;

        //Get the width according to the measure spec
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                //Must be this size
                width = MeasureSpec.getSize(widthMeasureSpec);
                break;
            // Wraps the content: the node's width, but never wider than the parent allows.
            case MeasureSpec.AT_MOST:
                width = MeasureSpec.getSize(widthMeasureSpec);
                if (svg != null)
                    width = (int) Math.min(width, svg.getBounds().width());
                break;
            case MeasureSpec.UNSPECIFIED:
                if (svg == null) {
                    width = getSuggestedMinimumWidth();
                } else
                    width = (int) svg.getBounds().width();
                break;
            default:
                width = MeasureSpec.getSize(widthMeasureSpec);
        }

        int height;

        //Get the height according to the measure spec
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        if (heightMode == MeasureSpec.EXACTLY) {
            //Must be this size
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            if (svg == null)
                height = MeasureSpec.getSize(heightMeasureSpec);
            else
                height = (int) (svg.getBounds().height() * width / svg.getBounds().width());
        }

        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (interactive) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Uses the same bounds as onDraw, so touch coordinates map onto the drawn shapes
                // even if no draw has happened since a size change.
                renderer.setBounds(getPaddingLeft(),
                        getPaddingTop(),
                        getWidth() - getPaddingRight(),
                        getHeight() - getPaddingBottom());
                // Redraws only when hitTest returns something other than null.
                if (renderer.hitTest(event.getX(), event.getY()) != null)
                    postInvalidate();
            }
        }
        // Returns View's default result, so the later events of a gesture arrive only if the view
        // is clickable or otherwise consumes the down event.
        return super.onTouchEvent(event);
    }

    public void setSvgRender(ShapeRenderer renderer) {
        this.renderer = renderer;
        // Takes the node from the new renderer so that measurement matches what it draws.
        svg = renderer.getBrush();
        requestLayout();
    }

    public void setInteractive(boolean state) {
        this.interactive = state;
    }
}
