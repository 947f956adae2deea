/*
 * Fixes a random drop path for one image when created, then maps animation progress onto that
 * path.
 */
package com.vallenix.android.moment.effect.fallingview;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

import unnamed.CubicBezier;

class PathEvaluator implements TypeEvaluator {
    final DropRunnable dropRunnable;
    int startX, startY, endX, endY;
    int ctrlX1, ctrlY1, ctrlX2, ctrlY2;

    PathEvaluator(DropRunnable dropRunnable) {
        this.dropRunnable = dropRunnable;
        // Start and end x are independent random values in [0, maxWidth), pulled left so the image
        // fits. The image begins one height above the top and ends at the bottom edge.
        startX = dropRunnable.fallingView.clampX(dropRunnable.random.nextInt(dropRunnable.fallingView.maxWidth),
                dropRunnable.view.getWidth());
        startY = -dropRunnable.view.getHeight();
        endX = dropRunnable.fallingView.clampX(dropRunnable.random.nextInt(dropRunnable.fallingView.maxWidth),
                dropRunnable.view.getWidth());
        endY = dropRunnable.fallingView.maxHeight;
        // Control points sit at a third and two thirds of the height, with x moving toward the
        // end. For example, startX 200, endX 800 and endY 1000 give (500, 333) and (650, 666) by
        // integer division.
        ctrlX1 = (startX + endX) / 2;
        ctrlY1 = endY / 3;
        ctrlX2 = (ctrlX1 + endX) / 2;
        ctrlY2 = endY / 3 * 2;
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        // The animator's fraction and the four fixed points go to CubicBezier.pointOnCurve; the
        // update listener casts the result to PointF.
        return CubicBezier.pointOnCurve(fraction, new PointF(startX, startY),
                new PointF(ctrlX1, ctrlY1),
                new PointF(ctrlX2, ctrlY2),
                new PointF(endX, endY));
    }
}
