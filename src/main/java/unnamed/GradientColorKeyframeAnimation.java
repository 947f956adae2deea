/*
 * Interpolates gradient colors between keyframes, writing each result into one preallocated
 * GradientColor that is sized from the first keyframe's start value, or zero stops if that value
 * is null.
 */
package unnamed;

import java.util.List;

public class GradientColorKeyframeAnimation extends KeyframeAnimation<GradientColor> {
    public final GradientColor gradientColor;

    public GradientColorKeyframeAnimation(List<Keyframe<GradientColor>> keyframes) {
        super(keyframes);
        GradientColor startValue = keyframes.get(0).startValue;
        int count = startValue != null ? startValue.getSize() : 0;
        this.gradientColor = new GradientColor(new float[count], new int[count]);
    }

    @Override
    public GradientColor getValue(Keyframe<GradientColor> keyframe, float keyframeProgress) {
        this.gradientColor.lerp(keyframe.startValue, keyframe.endValue, keyframeProgress);
        // The same mutable instance is returned on every call, so a caller that keeps a value must
        // copy it.
        return this.gradientColor;
    }
}
