/*
 * Draws the link-up view's lines while answering: a line that follows a drag, and each finished
 * link, drawn thicker in fb_blue when it touches the selected element. Both methods recolor the
 * one Paint they share before drawing.
 */
package com.vallenix.android.question.common.view.linkup;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.vallenix.android.question.common.R;

import unnamed.ColorUtils3;
import unnamed.DensityUtils;

public class LinkLinePainter implements LinkUpView.Painter {

    public final Paint paint;


    public LinkLinePainter(Paint paint) {
        this.paint = paint;
    }

    @Override
    public void drawDragLine(Canvas canvas, float startX, float startY, float endX, float endY) {
        // Only the color is set here, so the drag line keeps whatever stroke width the Paint last
        // had, for example 1.5dp right after a highlighted link was drawn.
        paint.setColor(ColorUtils3.getColor(R.color.fb_blue));
        canvas.drawLine(startX, startY, endX, endY, paint);
    }

    @Override
    public void drawLink(Canvas canvas, float startX, float startY, float endX, float endY, int start, int end, int selectedIndex) {
        // A link counts as highlighted if either end is the selected element. Otherwise it gets a
        // fixed color literal at 1dp.
        if (start == selectedIndex || end == selectedIndex) {
            paint.setColor(ColorUtils3.getColor(R.color.fb_blue));
            paint.setStrokeWidth(DensityUtils.dp2px(1.5f));
        } else {
            paint.setColor(0xffbcc2cc);
            paint.setStrokeWidth(DensityUtils.dp2px(1f));
        }
        canvas.drawLine(startX, startY, endX, endY, paint);
    }
}
