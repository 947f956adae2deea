/*
 * A custom View that stands in as an ExpandableItem: it reports index 0, disabled, and itself as
 * its view. Its reset clears a progress value and requests a redraw. Each constructor picks a
 * software layer on devices without hardware layer support.
 */
package com.vallenix.android.ti.userreport;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import unnamed.Logger2;
import unnamed.ExpandableItem;
import unnamed.DeviceUtils;
import unnamed.DimenUtils2;

public class ReportTrendView extends View implements ExpandableItem {
    public static final int gapPx = DimenUtils2.dpToPx(5);

    /**
     * Static, so every instance shares this one anti-aliased Paint, and a setting changed on it
     * affects all of them.
     */
    public static Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public float progress;
    /**
     * Wraps invalidate in a Runnable so a redraw can be posted or scheduled instead of called
     * directly.
     */
    public Runnable invalidateTask = new Runnable() {
        @Override
        public void run() {
            invalidate();
        }
    };


    public ReportTrendView(Context context) {
        super(context);
        // Each constructor sets the layer type, so the choice is made before the view is first
        // drawn.
        initLayerType();
    }

    public ReportTrendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayerType();
    }

    public ReportTrendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayerType();
    }

    @Override
    public int getIndex() {
        return 0;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void reset() {
        // Logs, then hands off to resetProgress.
        Logger2.debug(this, "start magic");
        resetProgress();
    }

    /**
     * Setting progress to 0 and then invalidating makes the next onDraw see the cleared value.
     */
    public final void resetProgress(){
        progress = 0;
        invalidate();
    }

    // Fall back to a software layer where hardware layers can't be used.
    public final void initLayerType(){
        if (!DeviceUtils.supportsHardwareLayer()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }
}
