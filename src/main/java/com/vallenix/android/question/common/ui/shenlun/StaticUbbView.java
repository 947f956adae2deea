/*
 * A UbbView that remembers the last measure specs and the size it produced. A later onMeasure with
 * the same specs reapplies that size without calling the base measure. requestLayout and setUbb
 * both clear the cache, so a change of content or layout forces a full measure.
 */
package com.vallenix.android.question.common.ui.shenlun;

import android.content.Context;
import android.util.AttributeSet;

import com.vallenix.android.ubb.UbbView;

import unnamed.NodeTree;
import unnamed.UbbRenderer2;

public class StaticUbbView extends UbbView {

    /**
     * A spec value of -1 has no valid MeasureSpec mode, so no real spec matches it until the first
     * full measure stores one.
     */
    public int lastWidthSpec = -1;
    public int lastHeightSpec = -1;
    public int measuredWidth;
    public int measuredHeight;

    public StaticUbbView(Context context) {
        super(context);
    }

    public StaticUbbView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StaticUbbView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setMeasuredSize(int width, int height) {
        // Every path that sets the size goes through here, so the cached values always match the
        // last size applied.
        this.measuredWidth = width;
        this.measuredHeight = height;
        super.setMeasuredSize(width, height);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Reuse the cached size when the measure specs did not change
        if (lastWidthSpec == widthMeasureSpec && lastHeightSpec == heightMeasureSpec) {
            // A zero width or height is never served from the cache and always falls through to a
            // full measure.
            if (measuredWidth != 0 && measuredHeight != 0) {
                setMeasuredSize(measuredWidth, measuredHeight);
                return;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The specs are stored only after super.onMeasure has run, and by then it has set the size
        // through setMeasuredSize.
        lastWidthSpec = widthMeasureSpec;
        lastHeightSpec = heightMeasureSpec;
    }

    @Override
    public void requestLayout() {
        lastWidthSpec = -1;
        lastHeightSpec = -1;
        measuredWidth = 0;
        measuredHeight = 0;
        super.requestLayout();
    }

    @Override
    public void setUbb(NodeTree ubb, UbbRenderer2 ubbRenderer) {
        super.setUbb(ubb, ubbRenderer);
        // The cache is cleared after the new content is set, so the next onMeasure does a full
        // measure even if the specs are unchanged.
        lastWidthSpec = -1;
        lastHeightSpec = -1;
        measuredWidth = 0;
        measuredHeight = 0;
    }
}
