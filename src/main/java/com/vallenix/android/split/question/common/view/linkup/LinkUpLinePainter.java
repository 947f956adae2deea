/*
 * Draws link-up lines while answering: the line being dragged is drawn blue, and each connected
 * pair is drawn blue at 1.5dp when either end is the checked item, otherwise grey at 1dp.
 */
package com.vallenix.android.split.question.common.view.linkup;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.vallenix.android.split.question.common.R;

import unnamed.ColorUtils3;
import unnamed.DensityUtils;

public class LinkUpLinePainter implements LinkUpView.LinkDrawer {

    public final Paint paint;

    public LinkUpLinePainter(Paint paint) {
        this.paint = paint;
    }

    /**
     * Stroke width is not set here, so the dragged line keeps whatever width the last connected
     * line left on the shared paint.
     */
    @Override
    public void drawPending(Canvas canvas, float x1, float y1, float x2, float y2) {
        paint.setColor(ColorUtils3.getColor(R.color.fb_blue));
        canvas.drawLine(x1, y1, x2, y2, paint);
    }

    @Override
    public void drawConnected(Canvas canvas, float x1, float y1, float x2, float y2, int leftIndex, int rightIndex, int checkedIndex) {
        if (leftIndex == checkedIndex || rightIndex == checkedIndex) {
            paint.setColor(ColorUtils3.getColor(R.color.fb_blue));
            paint.setStrokeWidth(DensityUtils.dpToPx(1.5f));
        } else {
            paint.setColor(0xFFBCC2CC);
            paint.setStrokeWidth(DensityUtils.dpToPx(1));
        }
        canvas.drawLine(x1, y1, x2, y2, paint);
    }
}
