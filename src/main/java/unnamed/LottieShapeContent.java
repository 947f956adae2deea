/*
 * Lottie shape model holding a name, two animatable floats, a transform and a hidden flag;
 * createContent turns it into RepeaterContent for a drawable and layer.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

public class LottieShapeContent implements ContentModel {
  public final String name;
  public final AnimatableFloatValue firstValue;
  public final AnimatableFloatValue startValue;
  public final AnimatableTransform offsetValue;
  public final boolean hidden;

  public LottieShapeContent(
      String name, AnimatableFloatValue firstValue, AnimatableFloatValue startValue,
      AnimatableTransform offsetValue, boolean hidden) {
    this.name = name;
    this.firstValue = firstValue;
    this.startValue = startValue;
    this.offsetValue = offsetValue;
    this.hidden = hidden;
  }

  @Nullable
  @Override public Content createContent(
      LottieDrawable drawable, LottieComposition composition, com.airbnb.lottie.model.layer.a layer) {
    // The layer and this model are passed on; the composition argument is not used.
    return new RepeaterContent(drawable, layer, this);
  }

  /**
   * Constructor arguments map in order: the second argument is returned here and the third by
   * getEndValue.
   */
  public AnimatableFloatValue getStartValue() {
    return firstValue;
  }

  public String getName() {
    return name;
  }

  public AnimatableFloatValue getEndValue() {
    return startValue;
  }

  public AnimatableTransform getOffsetValue() {
    return offsetValue;
  }

  public boolean isHidden() {
    return hidden;
  }
}
