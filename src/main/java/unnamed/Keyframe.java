/*
 * Holds one keyframe segment: start and end values, a frame range, and either one interpolator or
 * separate x and y interpolators. Progress bounds are computed lazily from the composition's start
 * frame and duration and memoized in fields whose sentinel values mean not yet computed. The float
 * and int getters unbox the values and memoize them the same way. Keyframes built without a
 * composition act as static values spanning progress 0 to 1.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;
import com.airbnb.lottie.LottieComposition;

public class Keyframe<T> {
  @Nullable public final LottieComposition composition;
  @Nullable public final T startValue;
  @Nullable public T endValue;
  @Nullable public final Interpolator interpolator;
  @Nullable public final Interpolator xInterpolator;
  @Nullable public final Interpolator yInterpolator;
  public final float startFrame;

  @Nullable public Float endFrame;
  /**
   * These sentinels mark the unboxed caches as unfilled. A real value equal to a sentinel is just
   * unboxed again on each call.
   */
  public float startValueFloat = -3.9876458E06F;
  public float endValueFloat = -3.9876458E06F;
  public int startValueInt = 784923401;
  public int endValueInt = 784923401;
  /**
   * Float.MIN_VALUE, the smallest positive float, marks progress as not yet computed. A real
   * progress equal to it would be recomputed each time.
   */
  public float startProgress = Float.MIN_VALUE;
  public float endProgress = Float.MIN_VALUE;

  public PointF startPathPoint = null;
  public PointF endPathPoint = null;

  public Keyframe(
      LottieComposition composition,
      @Nullable T startValue,
      @Nullable T endValue,
      @Nullable Interpolator interpolator,
      float startFrame,
      @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    xInterpolator = null;
    yInterpolator = null;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  public Keyframe(
      LottieComposition composition,
      @Nullable T startValue,
      @Nullable T endValue,
      @Nullable Interpolator xInterpolator,
      @Nullable Interpolator yInterpolator,
      float startFrame,
      @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = null;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  public Keyframe(
      LottieComposition composition,
      @Nullable T startValue,
      @Nullable T endValue,
      @Nullable Interpolator interpolator,
      @Nullable Interpolator xInterpolator,
      @Nullable Interpolator yInterpolator,
      float startFrame,
      @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * A static keyframe with the same start and end value. With no composition, the progress getters
   * return 0 and 1.
   */
  public Keyframe(T value) {
    composition = null;
    startValue = value;
    endValue = value;
    interpolator = null;
    xInterpolator = null;
    yInterpolator = null;
    startFrame = Float.MIN_VALUE;
    endFrame = Float.MAX_VALUE;
  }

  public Keyframe(T startValue, T endValue) {
    composition = null;
    this.startValue = startValue;
    this.endValue = endValue;
    interpolator = null;
    xInterpolator = null;
    yInterpolator = null;
    startFrame = Float.MIN_VALUE;
    endFrame = Float.MAX_VALUE;
  }

  /**
   * Uses none of this keyframe's fields. The result is a static keyframe with no composition.
   */
  public Keyframe<T> createKeyframe(T startValue, T endValue) {
    return new Keyframe<>(startValue, endValue);
  }

  public boolean hasNoInterpolator() {
    return interpolator == null && xInterpolator == null && yInterpolator == null;
  }

  /**
   * @return A normalized value between 0 and 1.
   */
  public float getStartProgress() {
    // For example, composition start frame 0, duration 100 and startFrame 25 give 0.25.
    if (composition == null) {
      return 0;
    }
    if (startProgress == Float.MIN_VALUE) {
      startProgress =
          (startFrame - composition.getStartFrame()) / composition.getDurationFrames();
    }
    return startProgress;
  }

  /**
   * @return A normalized value between 0 and 1.
   */
  public float getEndProgress() {
    if (composition == null) {
      return 1f;
    }

    if (endProgress == Float.MIN_VALUE) {
      // A null endFrame is treated as running to progress 1. Otherwise, with startFrame 25,
      // endFrame 75 and duration 100, the result is 0.25 + 0.5 = 0.75.
      if (endFrame == null) {
        endProgress = 1f;
      } else {
        float startProgress = getStartProgress();
        float endMinusStart = (endFrame - startFrame) / composition.getDurationFrames();
        endProgress = startProgress + endMinusStart;
      }
    }
    return endProgress;
  }

  public float getStartValueFloat() {
    if (startValueFloat == -3.9876458E06F) {
      // The cast throws ClassCastException if T isn't Float, and unboxing a null startValue throws
      // NullPointerException. The same holds for the other three getters.
      startValueFloat = (Float) startValue;
    }
    return startValueFloat;
  }

  public float getEndValueFloat() {
    if (endValueFloat == -3.9876458E06F) {
      endValueFloat = (Float) endValue;
    }
    return endValueFloat;
  }

  public int getStartValueInt() {
    if (startValueInt == 784923401) {
      startValueInt = (Integer) startValue;
    }
    return startValueInt;
  }

  public int getEndValueInt() {
    if (endValueInt == 784923401) {
      endValueInt = (Integer) endValue;
    }
    return endValueInt;
  }

  /**
   * The range is half-open, so a progress on the boundary between adjacent keyframes belongs to
   * the later one. A progress of exactly 1 falls outside a keyframe that ends at 1.
   */
  public boolean containsProgress(@FloatRange(from = 0.0, to = 1.0) float progress) {
    return progress >= getStartProgress() && progress < getEndProgress();
  }

  @Override
  public String toString() {
    return "Keyframe{" +
        "startValue=" + startValue +
        ", endValue=" + endValue +
        ", startFrame=" + startFrame +
        ", endFrame=" + endFrame +
        ", interpolator=" + interpolator +
        '}';
  }
}
