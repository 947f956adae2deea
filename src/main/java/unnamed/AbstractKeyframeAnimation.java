/*
 * Keyframe animation base whose keyframe value type and output value type are both T.
 */
package unnamed;

import java.util.List;

public abstract class AbstractKeyframeAnimation<T> extends KeyframeAnimationBase<T, T> {

  public AbstractKeyframeAnimation(List<? extends AnimationKeyframe<T>> keyframes) {
    super(keyframes);
  }
}
