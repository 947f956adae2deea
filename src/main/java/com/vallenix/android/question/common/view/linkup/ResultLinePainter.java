/*
 * Draws the link-up view's lines in result mode, coloring each link by whether the matcher graph
 * contains it. The selected element is ignored.
 */
package com.vallenix.android.question.common.view.linkup;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.vallenix.android.question.common.R;

import unnamed.ColorUtils3;
import unnamed.DensityUtils;

public class ResultLinePainter implements LinkUpView.Painter {

    public final Paint paint;
    public final LinkUpView.LinkGraph matcher;


    public ResultLinePainter(LinkUpView.LinkGraph matcher, Paint paint) {
        this.paint = paint;
        this.matcher = matcher;
    }

    /**
     * Left empty, so no line is drawn while dragging in result mode.
     */
    @Override
    public void drawDragLine(Canvas canvas, float startX, float startY, float endX, float endY) {
    }

    @Override
    public void drawLink(Canvas canvas, float startX, float startY, float endX, float endY, int start, int end, int selectedIndex) {
        // The width is set on every call, so it does not depend on how the Paint was used before.
        paint.setStrokeWidth(DensityUtils.dp2px(1f));
        // A pair that isLinked reports gets the correct color; any other pair gets the incorrect
        // color.
        if (matcher.isLinked(start, end)) {
            paint.setColor(ColorUtils3.getColor(R.color.option_solution_bg_correct));
        } else {
            paint.setColor(ColorUtils3.getColor(R.color.option_solution_bg_incorrect));
        }
        canvas.drawLine(startX, startY, endX, endY, paint);
    }
}
