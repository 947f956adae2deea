/*
 * Supplies animation keyframes, tells whether they are static, and gives an animation built from
 * them.
 */
package unnamed;

import java.util.List;

public interface KeyframeSource<K, A> {
  List<Keyframe2<K>> getKeyframes();
  boolean isStatic();
  BaseKeyframeAnimation2<K, A> getKeyframeValue();
}
