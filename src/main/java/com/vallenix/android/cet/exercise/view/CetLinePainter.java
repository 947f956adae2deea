/*
 * Draws the link-up lines in the colours held by the shared CetLinkUpView.Attribute. A line still
 * being dragged uses the hover colour. A connected line uses the focus colour at 1.5dp when either
 * end index equals focus, otherwise the unfocus colour at 1dp. Every draw reuses the inherited
 * paint, so each sets its colour first.
 */
package com.vallenix.android.cet.exercise.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.vallenix.android.split.question.common.view.linkup.LinkUpLinePainter;

import unnamed.DensityUtils;

public class CetLinePainter extends LinkUpLinePainter {
    public CetLinkUpView.Attribute attribute;

    public CetLinePainter(Paint linePaint, CetLinkUpView.Attribute attribute) {
        super(linePaint);
        this.attribute = attribute;
    }

    @Override
    public void drawPending(Canvas canvas, float startX, float startY, float endX, float endY) {
        // Stroke width is not set here, so a pending line keeps the paint's last width, which may
        // be the 1.5dp left by drawing a focused connection.
        paint.setColor(attribute.hoverLineColor);
        canvas.drawLine(startX, startY, endX, endY, paint);
    }

    @Override
    public void drawConnected(Canvas canvas, float startX, float startY, float endX, float endY, int leftIndex, int rightIndex, int focus) {
        if (leftIndex == focus || rightIndex == focus) {
            paint.setColor(attribute.focusLineColor);
            paint.setStrokeWidth(DensityUtils.dp2px(1.5f));
        }
        else {
            paint.setColor(attribute.unfocusLineColor);
            paint.setStrokeWidth(DensityUtils.dp2px(1f));
        }
        canvas.drawLine(startX, startY, endX, endY, paint);
    }
}
