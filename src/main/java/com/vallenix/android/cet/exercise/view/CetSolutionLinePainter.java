/*
 * Draws the lines of the solution view. Each answered connection is drawn 1dp wide. It uses the
 * correct colour when the checker graph holds the same left and right pair, and the incorrect
 * colour otherwise. Focus is ignored, so every line has the same width.
 */
package com.vallenix.android.cet.exercise.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.view.linkup.LinkUpCheckedLinePainter;
import com.vallenix.android.split.question.common.view.linkup.LinkUpView;

import unnamed.ColorUtils3;
import unnamed.DensityUtils;

public class CetSolutionLinePainter extends LinkUpCheckedLinePainter {
    public CetLinkUpView.Attribute attribute;

    public CetSolutionLinePainter(LinkUpView.LinkGraph checker, Paint linePaint, CetLinkUpView.Attribute attribute) {
        super(checker, linePaint);
        this.attribute = attribute;
    }

    @Override
    public void drawConnected(Canvas canvas, float startX, float startY, float endX, float endY, int leftKey, int rightKey, int focus) {
        paint.setStrokeWidth(DensityUtils.dp2px(1f));
        // For example, an answered link from left 0 to right 2 gets the correct colour only if the
        // checker also links 0 to 2.
        if (checker.contains(leftKey, rightKey)) {
            paint.setColor(ColorUtils3.getColor(R.color.option_solution_bg_correct));
        }
        else {
            paint.setColor(ColorUtils3.getColor(R.color.option_solution_bg_incorrect));
        }
        canvas.drawLine(startX, startY, endX, endY, paint);
    }
}
