/*
 * Fills the whole view with the mask colour except where the highlight path lies, cutting that
 * path out of a view-sized rect with a path difference on each draw.
 */
package com.vallenix.android.ui.guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/**
 * The dim layer of a guide page, with the step's highlight path left clear.
 */
public class GuideMaskView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path highlightPath;

    public GuideMaskView(Context context, Path highlightPath, int maskColor) {
        super(context);
        this.highlightPath = highlightPath;
        paint.setColor(maskColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path mask = new Path();
        mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (highlightPath != null) {
            // The path is taken in this view's coordinates; with no path the whole view is dimmed.
            mask.op(highlightPath, Path.Op.DIFFERENCE);
        }
        canvas.drawPath(mask, paint);
    }
}
