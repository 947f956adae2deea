package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.List;

/**
 * Utils class for {@link Animator}
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class AnimatorUtils {

    /**
     * Play all the animator together with a placeholder animator.
     * This allows the animator set to persist as long as the longest animator.
     *
     * @param animators A list of animators; the placeholder is inserted at index 0.
     */
    public static void playTogetherWithPlaceholder(@NonNull AnimatorSet animatorSet,
                                                   @NonNull List<Animator> animators) {
        // Mutates the caller's list. The size is read before the insertion, so the placeholder
        // takes no part in the maximum.
        int count = animators.size();
        long duration = 0;
        for (int i = 0; i < count; i++) {
            Animator animator = animators.get(i);
            // Example: delay 100 with duration 300, and delay 0 with duration 250, give a
            // placeholder duration of 400.
            duration = Math.max(duration, animator.getStartDelay() + animator.getDuration());
        }
        ValueAnimator placeholder = ValueAnimator.ofInt(0, 0);
        placeholder.setDuration(duration);
        animators.add(0, placeholder);
        animatorSet.playTogether(animators);
    }
}
