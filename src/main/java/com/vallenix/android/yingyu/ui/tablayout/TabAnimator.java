/*
 * Wraps an interchangeable animation backend behind one API for tab animations. Value, timing and
 * control methods forward straight to the wrapped AbstractTabAnimator, while setListener and
 * setUpdateListener adapt the caller's listeners so each callback receives this TabAnimator rather
 * than the backend. TabAnimatorFactory lets callers obtain new instances without naming a backend.
 */
package com.vallenix.android.yingyu.ui.tablayout;

import android.view.animation.Interpolator;

import androidx.annotation.NonNull;

public class TabAnimator {
    /**
     * Fixed at construction; every call on this wrapper goes through it.
     */
    public final AbstractTabAnimator animator;

    /**
     * Backend contract, implemented by ValueTabAnimator; its callbacks carry no arguments because
     * TabAnimator passes itself when relaying them.
     */
    public abstract static class AbstractTabAnimator {
        public abstract void setListener(AnimatorListener listener);
        public abstract void setUpdateListener(AnimatorUpdateListener listener);
        public abstract void cancel();
        public abstract float getFloatValue();
        public abstract float getFraction();
        public abstract int getIntValue();
        public abstract long getDuration();
        public abstract boolean isRunning();
        public abstract void setDuration(long time);
        public abstract void setFloatValues(float from, float to);
        public abstract void setIntValues(int from, int to);
        public abstract void setInterpolator(Interpolator value);
        public abstract void start();

        public interface AnimatorListener {
            void onStart();
            void onCancel();
            void onEnd();
        }

        public interface AnimatorUpdateListener {
            void onUpdate();
        }
    }

    public interface TabAnimatorListener {
        void onStart(TabAnimator animator);
        void onCancel(TabAnimator animator);
        void onEnd(TabAnimator animator);
    }

    /**
     * Empty bodies for all three callbacks, so a caller overrides only the ones it needs.
     */
    public static class TabAnimatorListenerAdapter implements TabAnimatorListener {
        @Override
        public void onStart(TabAnimator animator) {}

        @Override
        public void onCancel(TabAnimator animator) {}

        @Override
        public void onEnd(TabAnimator animator) {}
    }

    public interface TabUpdateListener {
        void onUpdate(TabAnimator animator);
    }

    public TabAnimator(AbstractTabAnimator animator) {
        this.animator = animator;
    }

    /**
     * A null listener is passed on as null so the backend can drop its listeners; a non-null one
     * is wrapped in a relay that calls it with this wrapper.
     */
    public void setListener(final TabAnimatorListener listener) {
        if (listener != null) {
            this.animator.setListener(new AbstractTabAnimator.AnimatorListener() {
                @Override
                public void onStart() {
                    listener.onStart(TabAnimator.this);
                }

                @Override
                public void onCancel() {
                    listener.onCancel(TabAnimator.this);
                }

                @Override
                public void onEnd() {
                    listener.onEnd(TabAnimator.this);
                }
            });
        } else {
            this.animator.setListener(null);
        }
    }

    /**
     * Same pattern as setListener for per-frame updates; inside onUpdate the listener can read
     * getIntValue, getFloatValue or getFraction from the passed wrapper.
     */
    public void setUpdateListener(final TabUpdateListener listener) {
        if (listener != null) {
            this.animator.setUpdateListener(new AbstractTabAnimator.AnimatorUpdateListener() {
                @Override
                public void onUpdate() {
                    listener.onUpdate(TabAnimator.this);
                }
            });
        } else {
            this.animator.setUpdateListener(null);
        }
    }

    public void cancel() {
        this.animator.cancel();
    }

    public float getFloatValue() {
        return this.animator.getFloatValue();
    }

    public float getFraction() {
        return this.animator.getFraction();
    }

    public int getIntValue() {
        return this.animator.getIntValue();
    }

    public long getDuration() {
        return this.animator.getDuration();
    }

    public boolean isRunning() {
        return this.animator.isRunning();
    }

    public void setDuration(long time) {
        this.animator.setDuration(time);
    }

    public void setFloatValues(float from, float to) {
        this.animator.setFloatValues(from, to);
    }

    public void setIntValues(int from, int to) {
        this.animator.setIntValues(from, to);
    }

    public void setInterpolator(Interpolator value) {
        this.animator.setInterpolator(value);
    }

    public void start() {
        this.animator.start();
    }

    /**
     * Yields a new TabAnimator per call; TabAnimators holds the shared instance that builds
     * ValueTabAnimator backends.
     */
    public interface TabAnimatorFactory {
        @NonNull
        TabAnimator create();
    }
}
