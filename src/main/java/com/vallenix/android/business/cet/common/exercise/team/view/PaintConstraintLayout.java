/*
 * ConstraintLayout that, while debug is true, paints horizontal marker bars over its children.
 * Each entry in lines is a y offset in pixels and is drawn as a full-width bar 1dp tall, in one
 * opaque colour set up in the constructor.
 */
package com.vallenix.android.business.cet.common.exercise.team.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.BooleanUtils;
import unnamed.DensityUtils;

public class PaintConstraintLayout extends ConstraintLayout {

    public Paint paint = new Paint();
    public RectF rectF;
    public List<Integer> lines = new ArrayList<>();
    public boolean debug;

    public PaintConstraintLayout(Context context) {
        this(context, null);
    }

    public PaintConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaintConstraintLayout(Context context,
            AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // One rectangle is allocated here and reused for every bar, so dispatchDraw creates no
        // objects per frame.
        rectF = new RectF();
        paint.setAntiAlias(true);
        paint.setColor(0xffff5722);
        paint.setStrokeWidth(DensityUtils.dp(2));
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Drawing after super puts the bars on top of the children.
        super.dispatchDraw(canvas);
        if (BooleanUtils.isFalse(debug)) {
            return;
        }
        for (Integer line : lines) {
            // Example: line = 100 and dp(1) = 3 gives a rect from (0, 100) to (getWidth(), 103).
            // Entries are absolute pixels from the layout's top edge.
            rectF.set(0, line, getWidth(), line + DensityUtils.dp(1));
            canvas.drawRect(rectF, paint);
        }
    }

    public void setDebug(boolean b) {
        this.debug = b;
    }
}
