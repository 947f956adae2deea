/*
 * Draws link-up lines for the checked result: dragged lines draw nothing, and each connected pair
 * is stroked 1dp wide in the correct or incorrect colour, depending on whether the shared
 * LinkGraph contains that left/right pair.
 */
package com.vallenix.android.split.question.common.view.linkup;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.vallenix.android.split.question.common.R;

import unnamed.ColorUtils3;
import unnamed.DensityUtils;

public class LinkUpCheckedLinePainter implements LinkUpView.LinkDrawer {

    public final Paint paint;
    public final LinkUpView.LinkGraph checker;

    public LinkUpCheckedLinePainter(LinkUpView.LinkGraph checker, Paint paint) {
        this.paint = paint;
        this.checker = checker;
    }

    @Override
    public void drawPending(Canvas canvas, float x1, float y1, float x2, float y2) {
        // ignore
    }

    @Override
    public void drawConnected(Canvas canvas, float x1, float y1, float x2, float y2, int leftIndex, int rightIndex, int checkedIndex) {
        paint.setStrokeWidth(DensityUtils.dpToPx(1.0f));
        // The checked index is not used here; colour depends only on whether this exact pair is in
        // the checker graph.
        if (checker.contains(leftIndex, rightIndex)) {
            paint.setColor(ColorUtils3.getColor(R.color.option_solution_bg_correct));
        } else {
            paint.setColor(ColorUtils3.getColor(R.color.option_solution_bg_incorrect));
        }
        canvas.drawLine(x1, y1, x2, y2, paint);
    }
}
