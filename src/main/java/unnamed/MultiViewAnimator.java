/*
 * Sends the updates of one ValueAnimator to several views. Once registered as the animator's
 * update listener, onAnimationUpdate calls the updater once per view with the same animator, so
 * all views get the same animated value on each frame. The static apply methods are ready-made
 * updaters for alpha, scale and translation, and each "of" factory pairs one of them with a set of
 * views. Each apply method expects the animator to produce Float values.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class MultiViewAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final View[] views;
    public final MultiViewAnimator.ViewUpdater updater;

    public interface ViewUpdater {
        void update(@NonNull ValueAnimator animator, @NonNull View view);
    }

    @SuppressLint({"LambdaLast"})
    public MultiViewAnimator(@NonNull MultiViewAnimator.ViewUpdater updater, @NonNull View... views) {
        this.updater = updater;
        this.views = views;
    }

    @Override
    public void onAnimationUpdate(@NonNull ValueAnimator animation) {
        // Views are updated in array order. An empty array makes each frame do nothing.
        for (View view : views) {
            updater.update(animation, view);
        }
    }

    public static void applyAlpha(@NonNull ValueAnimator animation, @NonNull View view) {
        // The cast throws ClassCastException unless the animator produces floats, as one built
        // with ValueAnimator.ofFloat does.
        Float alpha = (Float) animation.getAnimatedValue();
        view.setAlpha(alpha);
    }

    public static void applyScale(@NonNull ValueAnimator animation, @NonNull View view) {
        Float value = (Float) animation.getAnimatedValue();
        // One value sets both axes, so the scale is always uniform.
        view.setScaleX(value);
        view.setScaleY(value);
    }

    @NonNull
    public static MultiViewAnimator ofAlpha(@NonNull View... views) {
        return new MultiViewAnimator(MultiViewAnimator::applyAlpha, views);
    }

    @NonNull
    public static MultiViewAnimator ofScale(@NonNull View... views) {
        return new MultiViewAnimator(MultiViewAnimator::applyScale, views);
    }

    public static void applyTranslationX(@NonNull ValueAnimator animation, @NonNull View view) {
        Float value = (Float) animation.getAnimatedValue();
        view.setTranslationX(value);
    }

    public static void applyTranslationY(@NonNull ValueAnimator animation, @NonNull View view) {
        Float value = (Float) animation.getAnimatedValue();
        view.setTranslationY(value);
    }

    @NonNull
    public static MultiViewAnimator ofTranslationX(@NonNull View... views) {
        return new MultiViewAnimator(MultiViewAnimator::applyTranslationX, views);
    }

    @NonNull
    public static MultiViewAnimator ofTranslationY(@NonNull View... views) {
        return new MultiViewAnimator(MultiViewAnimator::applyTranslationY, views);
    }
}
