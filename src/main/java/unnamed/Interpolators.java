/*
 * Shared static interpolators, so animations reuse one instance per curve instead of allocating
 * new ones. Linear and decelerate come from android.view.animation; the three ease variants come
 * from this package.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public class Interpolators {

    public static final Interpolator linearInterpolator = new LinearInterpolator();
    public static final Interpolator overshootInterpolator = new EaseInterpolator();
    public static final Interpolator anticipateInterpolator = new AnticipateEaseInterpolator();
    public static final Interpolator fastOutSlowInInterpolator = new FastOutSlowInEaseInterpolator();
    public static final Interpolator decelerateInterpolator = new DecelerateInterpolator();
}
