/*
 * Interpolates each edge of a Rect linearly for Android animators, and the int cast truncates
 * toward zero. For example, left 0 to 10 at fraction 0.25 gives 2. When a reuse Rect is given,
 * every call overwrites and returns that same object; otherwise each call returns a new Rect.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public class RectEvaluator implements TypeEvaluator<Rect> {

    public Rect reusableRect;

    public RectEvaluator() {
    }

    public RectEvaluator(Rect reuseRect) {
        reusableRect = reuseRect;
    }

    @Override
    public Rect evaluate(float fraction, Rect startValue, Rect endValue) {
        int left = startValue.left + (int) ((endValue.left - startValue.left) * fraction);
        int top = startValue.top + (int) ((endValue.top - startValue.top) * fraction);
        int right = startValue.right + (int) ((endValue.right - startValue.right) * fraction);
        int bottom = startValue.bottom + (int) ((endValue.bottom - startValue.bottom) * fraction);
        if (reusableRect == null) {
            return new Rect(left, top, right, bottom);
        }
        reusableRect.set(left, top, right, bottom);
        return reusableRect;
    }
}
