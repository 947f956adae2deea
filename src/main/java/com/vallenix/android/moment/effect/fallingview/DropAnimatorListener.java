/*
 * Reacts to one falling image's animator, revealing the image when its animation starts and
 * counting finished animations on the shared FallingView.
 */
package com.vallenix.android.moment.effect.fallingview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class DropAnimatorListener extends AnimatorListenerAdapter {

    private final DropRunnable dropRunnable;

    DropAnimatorListener(DropRunnable dropRunnable) {
        this.dropRunnable = dropRunnable;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Each end adds one to the shared count. The listener runs only when the count reaches the
        // number of images, for example the 11th end of 11, so it fires once per startFalling.
        if (++dropRunnable.fallingView.finishedCount == dropRunnable.count
                && dropRunnable.fallingView.onFinishListener != null) {
            dropRunnable.fallingView.onFinishListener.run();
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        dropRunnable.view.setVisibility(View.VISIBLE);
    }
}
