/*
 * Wraps a TimeInterpolator and mirrors its output: getInterpolation returns 1 minus the inner
 * value, so an inner 0.25 becomes 0.75.
 */
package unnamed;

import android.animation.TimeInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ReverseInterpolator implements TimeInterpolator {
  public final TimeInterpolator interpolator;

  public ReverseInterpolator(@NonNull TimeInterpolator interpolator) {
    this.interpolator = interpolator;
  }

  @NonNull
  public static TimeInterpolator reverseIf(
      boolean should, @NonNull TimeInterpolator interpolator) {
    // When should is true the interpolator is returned unchanged; otherwise it is wrapped.
    return should ? interpolator : new ReverseInterpolator(interpolator);
  }

  @Override
  public float getInterpolation(float input) {
    return 1.0f - interpolator.getInterpolation(input);
  }
}
