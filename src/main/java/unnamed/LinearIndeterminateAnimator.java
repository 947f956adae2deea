/*
 * Drives a linear progress indicator's indeterminate animation from one infinitely repeating 333
 * ms animator, which writes a 0-to-1 fraction through FRACTION_PROPERTY. Each fraction update
 * recomputes the six inherited segment positions, may rotate the segment colours, and invalidates
 * the drawable through the listener. Each repetition advances segmentIndex through the spec's
 * indicator colours and flags a colour update, which shiftColors applies once positions[3] is
 * below 1. startAnimator lazily creates the animator and resets the colours before it starts it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.util.Property;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import java.util.Arrays;

/**
 * This class specifies a simple linear indeterminate animation for drawing a linear progress
 * indicator.
 */
public final class LinearIndeterminateAnimator
        extends AnimatorController<ObjectAnimator> {

    /**
     * Lets ObjectAnimator read and write the fraction on this object; set goes through
     * setFraction, so every animated value triggers a redraw.
     */
    public static final Property<LinearIndeterminateAnimator, Float> FRACTION_PROPERTY =
            new Property<LinearIndeterminateAnimator, Float>(Float.class, "animationFraction") {
                @NonNull
                @Override
                public Float get(@NonNull LinearIndeterminateAnimator object) {
                    return object.getFraction();
                }


                @Override
                public void set(
                        @NonNull LinearIndeterminateAnimator object, @NonNull Float value) {
                    object.setFraction(value);
                }
            };

    // The index of the color to be used for the segment added next.
    public int segmentIndex = 1;
    public final IndicatorSpec spec;

    public EaseInterpolator interpolator;
    public ObjectAnimator animator;
    public float fraction;
    /**
     * Raised on each repetition and on reset, and cleared once shiftColors brings in a new colour.
     */
    public boolean needsColorUpdate;

    public LinearIndeterminateAnimator(@NonNull LinearProgressIndicatorSpec spec) {
        super(3);
        this.spec = spec;
        this.interpolator = new EaseInterpolator();
    }


    @Override
    public void applyValues(@Nullable DrawingOptions previous) {
    }


    @Override
    public void cancelAnimator() {
        if (animator != null) {
            animator.cancel();
        }
    }


    @Override
    public void pause() {
    }


    @Override
    public void startAnimator() {
        // initAnimator builds the animator only on the first call, so later starts reuse it; the
        // colours are reset so that each start begins from the first colour.
        initAnimator();
        resetColors();
        animator.start();
    }


    @Override
    public void cancel() {
    }

    @Override
    public void reset() {
        resetColors();
    }


    public final void initAnimator() {
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(this, FRACTION_PROPERTY, 0f, 1f);
            // Each cycle lasts 333 ms, and the null interpolator makes ObjectAnimator run
            // linearly; easing is applied per segment in updateSegments instead.
            animator.setDuration(333L);
            animator.setInterpolator(null);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addListener(
                    new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationRepeat(@NonNull Animator animation) {
                            super.onAnimationRepeat(animation);

                            // Move on to the next color on every repetition.
                            segmentIndex = (segmentIndex + 1) % spec.indicatorColors.length;
                            needsColorUpdate = true;
                        }
                    });
        }
    }

    // Shifts the segment colors and adds the next color once a repetition has started.
    public final void shiftColors() {
        // Runs at most once per flagged update: the new colour enters slot 0 and the older colours
        // slide to slots 1 and 2, each with the listener's current alpha.
        if (needsColorUpdate && (positions[3] < 1f)) {
            indices[2] = indices[1];
            indices[1] = indices[0];
            indices[0] = ColorUtils.withAlpha(spec.indicatorColors[segmentIndex], listener.getAlpha());
            needsColorUpdate = false;
        }
    }

    @VisibleForTesting
    public void resetColors() {
        needsColorUpdate = true;
        segmentIndex = 1;
        // All three slots get colour 0, and because needsColorUpdate is now set, the next shift
        // brings in colour 1.
        Arrays.fill(indices, ColorUtils.withAlpha(spec.indicatorColors[0], listener.getAlpha()));
    }

    // Invalidates the view and updates the position offsets of the animation.
    @VisibleForTesting
    public void setFraction(float fraction) {
        this.fraction = fraction;

        // Converts the fraction back to milliseconds of the 333 ms cycle; for example, 0.5 gives
        // 166.
        int animatedDuration = (int) (fraction * 333f);
        updateSegments(animatedDuration);

        shiftColors();
        listener.invalidateSelf();
    }

    // Assigns the segment positions based on the current play time.
    public final void updateSegments(int currentPlayTime) {
        // The initial segment will have its start position unchanged
        positions[0] = 0f;

        // 0 -> 667ms
        float fraction = computeFraction(currentPlayTime, 0, 667);
        // Entries 1 and 2 share one value and entries 3 and 4 share another, so adjacent segments
        // meet at the same boundary. The second boundary uses the same input shifted by 333/667.
        positions[1] = positions[2] = interpolator.getInterpolation(fraction);
        positions[3] = positions[4] = interpolator.getInterpolation(fraction + 0.49925038f); // 333 / 667
        positions[5] = 1f;
    }

    public final float getFraction() {
        return fraction;
    }

}
