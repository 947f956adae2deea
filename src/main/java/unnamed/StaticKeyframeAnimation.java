/*
 * An animation with no keyframes whose value always comes from the value callback. The callback
 * gets the constant value as both start and end, and the current progress for every progress
 * argument.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Collections;

/**
 * Keyframe animation that returns only one value.
 */
public class StaticKeyframeAnimation<K, A> extends BaseKeyframeAnimation<K, A> {

  public final A constantValue;

  public StaticKeyframeAnimation(ValueCallback2<A> valueCallback) {
    this(valueCallback, null);
  }

  public StaticKeyframeAnimation(ValueCallback2<A> valueCallback, @Nullable A staticValue) {
    // An empty keyframe list is passed, since there is nothing to interpolate.
    super(Collections.<Keyframe<K>>emptyList());
    setValueCallback(valueCallback);
    constantValue = staticValue;
  }

  @Override public void notifyListeners() {
    // Only notify when a value callback is set.
    if (valueCallback != null) {
      super.notifyListeners();
    }
  }

  @Override public void setProgress(float progress) {
    // Only stores the progress; none of the base class's work runs here.
    this.progress = progress;
  }

  @Override public A getValue() {
    ValueCallback2<A> callback = this.valueCallback;
    return callback.getValueInternal(0f, 0f, constantValue, constantValue, getProgress(), getProgress(), getProgress());
  }

  @Override public float getEndProgress() {
    return 1f;
  }

  @Override public A getValue(Keyframe<K> keyframe, float keyframeProgress) {
    return getValue();
  }
}
