/*
 * Gives the animation base class the size between a keyframe's start and end values. A value
 * callback can supply the result instead. Otherwise width and height are interpolated separately
 * with the same progress and written into one reused FloatSize.
 */
package unnamed;

import java.util.List;

/**
 * Interpolates a width/height pair between the start and end values of a keyframe.
 */
public class PointKeyframeInterpolator extends AbstractKeyframeAnimation<FloatSize> {
  /**
   * Reused on every call, so callers get the same object back each time and must copy it if they
   * need it after the next interpolate.
   */
  public final FloatSize cachedValue = new FloatSize();

  public PointKeyframeInterpolator(List<Keyframe<FloatSize>> keyframes) {
    super(keyframes);
  }

  @Override
  public FloatSize interpolate(Keyframe<FloatSize> keyframe, float keyframeProgress) {
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }

    FloatSize startValue = keyframe.startValue;
    FloatSize endValue = keyframe.endValue;

    // A non-null result from the callback wins; a null result falls back to the interpolation
    // below.
    if (valueCallback != null) {
      FloatSize value = valueCallback.getValue(keyframe.startFrame, keyframe.endFrame, startValue, endValue,
          keyframeProgress, getLinearProgress(), getInterpolatedProgress());
      if (value != null) {
        return value;
      }
    }

    cachedValue.setSize(GeometryUtils2.lerpFloat(startValue.getWidth(), endValue.getWidth(), keyframeProgress),
        GeometryUtils2.lerpFloat(startValue.getHeight(), endValue.getHeight(), keyframeProgress));
    return cachedValue;
  }
}
