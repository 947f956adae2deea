/*
 * Supplies point keyframes and chooses their animation by looking only at the first keyframe.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframes implements KeyframeSource<PointF, PointF> {
  public final List<Keyframe<PointF>> keyframes;

  public PointKeyframes(List<Keyframe<PointF>> keyframes) {
    this.keyframes = keyframes;
  }

  @Override public BaseKeyframeAnimation<PointF, PointF> getKeyframeValue() {
    // A first keyframe without an interpolator selects PointKeyframeValue, and any other selects
    // PathKeyframeValue; an empty list fails on get(0).
    if (keyframes.get(0).hasNoInterpolator()) {
      return new PointKeyframeValue(keyframes);
    }
    else {
      return new PathKeyframeValue(keyframes);
    }
  }

  @Override public boolean isStatic() {
    return keyframes.size() == 1 && keyframes.get(0).hasNoInterpolator();
  }

  @Override
  public List<Keyframe<PointF>> getKeyframes() {
    return keyframes;
  }
}
