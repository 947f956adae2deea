/*
 * Keeps a view visually still when the keyboard inset animation begins, then animates its
 * translation back to zero. onPrepare records the view's screen Y before the layout changes, and
 * onStart measures the new Y and sets a translation that cancels the jump. onProgress moves that
 * offset toward zero by the animation's interpolated fraction, and onEnd clears it.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.List;

public class KeyboardTranslationCallback extends InsetsAnimation.Callback {
    public int startY;
    public int translationOffset;
    public final View view;
    public final int[] location;

    public KeyboardTranslationCallback(@NonNull View view) {
        super(0);
        this.location = new int[2];
        this.view = view;
    }

    @Override
    public void onPrepare(@NonNull InsetsAnimation animation) {
        view.getLocationOnScreen(location);
        startY = location[1];
    }

    @Override
    @NonNull
    public InsetsCompat onProgress(@NonNull InsetsCompat windowInsets, @NonNull List<InsetsAnimation> animations) {
        for (InsetsAnimation animation : animations) {
            // Only the first animation whose type mask includes the IME type drives the
            // translation.
            if ((animation.getTypeMask() & InsetsCompat.Type.ime()) != 0) {
                float translation = AnimationMath.lerp(
                        translationOffset,
                        0,
                        animation.getInterpolatedFraction());
                view.setTranslationY(translation);
                break;
            }
        }
        return windowInsets;
    }

    @Override
    @NonNull
    public InsetsAnimation.Bounds onStart(@NonNull InsetsAnimation animation, @NonNull InsetsAnimation.Bounds bounds) {
        view.getLocationOnScreen(location);
        int endY = location[1];
        // For example, a view at Y 1200 that lands at 900 gets an offset of 300, so it is first
        // drawn where it was.
        translationOffset = startY - endY;
        view.setTranslationY(translationOffset);
        return bounds;
    }

    @Override
    public void onEnd(@NonNull InsetsAnimation animation) {
        view.setTranslationY(0f);
    }
}
