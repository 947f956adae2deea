/*
 * Implements the tab animator backend on a single android.animation.ValueAnimator owned by each
 * instance. Control and value methods forward to that animator, and the two listener setters adapt
 * the backend's argument-free callbacks to ValueAnimator's listener types.
 */
package com.vallenix.android.yingyu.ui.tablayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.Interpolator;

public class ValueTabAnimator extends TabAnimator.AbstractTabAnimator {
    public final ValueAnimator animator = new ValueAnimator();

    @Override
    public void setListener(final AnimatorListener listener) {
        // Null clears every listener on the animator, not only ones added here; a non-null
        // listener is added beside earlier ones, so two calls make both fire.
        if (listener == null) {
            this.animator.removeAllListeners();
            return;
        }
        this.animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onStart();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                listener.onCancel();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onEnd();
            }
        });
    }

    @Override
    public void setUpdateListener(final AnimatorUpdateListener listener) {
        // Same rule as setListener: null removes all update listeners, and a non-null one is added
        // and fires on each animation frame.
        if (listener == null) {
            this.animator.removeAllUpdateListeners();
            return;
        }
        this.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                listener.onUpdate();
            }
        });
    }

    @Override
    public void cancel() {
        this.animator.cancel();
    }

    @Override
    public float getFloatValue() {
        // The cast holds only when values were set with setFloatValues; after setIntValues the
        // animated value is an Integer and this cast throws ClassCastException.
        return (float) this.animator.getAnimatedValue();
    }

    @Override
    public float getFraction() {
        return this.animator.getAnimatedFraction();
    }

    @Override
    public int getIntValue() {
        // Counterpart of getFloatValue: valid only after setIntValues, since a Float from
        // setFloatValues cannot be cast to int here.
        return (int) this.animator.getAnimatedValue();
    }

    @Override
    public long getDuration() {
        return this.animator.getDuration();
    }

    @Override
    public boolean isRunning() {
        return this.animator.isRunning();
    }

    @Override
    public void setDuration(long time) {
        this.animator.setDuration(time);
    }

    @Override
    public void setFloatValues(float from, float to) {
        this.animator.setFloatValues(from, to);
    }

    @Override
    public void setIntValues(int from, int to) {
        this.animator.setIntValues(from, to);
    }

    @Override
    public void setInterpolator(Interpolator value) {
        this.animator.setInterpolator(value);
    }

    @Override
    public void start() {
        this.animator.start();
    }
}
