/*
 * Runs as a posted callback for one falling image and starts a 7-second animator. The animator
 * moves the image along the path computed by PathEvaluator, while DropAnimatorListener handles its
 * start and end.
 */
package com.vallenix.android.moment.effect.fallingview;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.widget.ImageView;

import java.util.Random;

class DropRunnable implements Runnable {
    final FallingView fallingView;
    final ImageView view;
    final int count;
    final Random random;
    final int index;

    DropRunnable(FallingView fallingView, ImageView imageView, int count, Random random, int i) {
        this.fallingView = fallingView;
        view = imageView;
        this.count = count;
        this.random = random;
        index = i;
    }

    @Override
    public void run() {
        ValueAnimator animator = new ValueAnimator();
        animator.setDuration(7000);
        // The single object value only gives the animator something to evaluate; positions come
        // entirely from PathEvaluator, which ignores start and end values.
        animator.setObjectValues(new PointF(0, 0));
        animator.addUpdateListener(valueAnimator -> {
            PointF pointF = (PointF) valueAnimator.getAnimatedValue();
            view.setX(pointF.x);
            view.setY(pointF.y);
        });
        animator.addListener(new DropAnimatorListener(this));
        animator.setEvaluator(new PathEvaluator(this));
        // The delay grows with index: image i waits between i*300 and i*499 ms. For example, index
        // 3 with a random 150 waits 3*450 = 1350 ms, so the images drop one after another.
        animator.setStartDelay(index * (300 + random.nextInt(200)));
        animator.start();
    }
}
